// Minecraft stand-in.
package net.minecraft.client;

import java.io.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.sounds.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public ClientLevel f_91073_;
    public final Options f_91066_;
    public final File f_91069_;
    /** Stands in for the connection to the integrated server: the local player's server side. */
    public ServerPlayer serverPlayer;
    private final SoundManager soundManager = new SoundManager();

    public Minecraft(File gameDirectory, Options options) {
        f_91069_ = gameDirectory;
        f_91066_ = options;
        // Each new client replaces the one m_91087_ returns; the game has exactly one.
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public SoundManager m_91106_() { return soundManager; }
}
