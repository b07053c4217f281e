/*
 * Holds the single channel bamod:main; register binds PianoKeyPacket's encode, decode and handle
 * to it, and sendToServer forwards any message over it.
 */
package org.obmerex.bamod.networking;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.obmerex.bamod.content.Hinapiano.networking.PianoKeyPacket;

/**
 * The mod's network channel. Client and server must run the same protocol version.
 */
public class ModMessages
{
    private static final String PROTOCOL_VERSION = "1";

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("bamod", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register()
    {
        // Index 0 tags this packet on the wire, so both sides must register it with the same
        // index.
        INSTANCE.registerMessage(0, PianoKeyPacket.class, PianoKeyPacket::encode, PianoKeyPacket::decode, PianoKeyPacket::handle);
    }

    public static <MSG> void sendToServer(MSG message)
    {
        INSTANCE.sendToServer(message);
    }
}
