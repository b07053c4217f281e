// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    /** The game client this player plays on, or null for a player with no client here. */
    public final Minecraft client;

    public ServerPlayer(Level level, String name, Minecraft client) {
        super(level, name);
        this.client = client;
    }
}
