/*
 * Carries a note name and a press or release flag between client and server so that played piano
 * notes can be shared. On the server, handle sends the same packet back out to players tracking
 * the sender. On a client, it starts or stops the note through ClientInputHandler. The work is
 * queued onto the main thread with enqueueWork.
 */
package org.obmerex.bamod.content.Hinapiano.networking;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.obmerex.bamod.client.ClientInputHandler;
import org.obmerex.bamod.networking.ModMessages;

public record PianoKeyPacket(String noteName, boolean isPress) {

    /**
     * Writes noteName and then isPress, which is the order decode reads them back in, so a change
     * to one method needs the same change in the other.
     */
    public static void encode(PianoKeyPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.noteName);
        buf.writeBoolean(msg.isPress);
    }

    public static PianoKeyPacket decode(FriendlyByteBuf buf) {
        return new PianoKeyPacket(buf.m_130277_(), buf.readBoolean());
    }

    public static void handle(PianoKeyPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // The reception side picks the role: a copy arriving at a client is played, and a copy
            // arriving at the server is relayed.
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                // Going through DistExecutor means ClientPacketHandler and its client classes load
                // only on the client.
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandler.handlePacket(msg));
            } else {
                ServerPlayer sender = ctx.get().getSender();
                if (sender != null) {
                    // Relays to every player tracking the sender, not to the sender, which already
                    // played the note itself.
                    ModMessages.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> sender), msg);
                }
            }
        });
        // This marks the packet handled as soon as the work is queued, before the queued work
        // runs.
        ctx.get().setPacketHandled(true);
    }

    private static class ClientPacketHandler {
        private static void handlePacket(PianoKeyPacket msg) {
            Minecraft mc = Minecraft.m_91087_();
            // A press starts the note using the Minecraft instance, and a release stops it by name
            // alone.
            if (msg.isPress()) {
                ClientInputHandler.playNote(mc, msg.noteName());
            } else {
                ClientInputHandler.stopNote(msg.noteName());
            }
        }
    }
}
