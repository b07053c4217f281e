// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import io.netty.buffer.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    /**
     * The index is ignored and lookup is by class, where Forge sends the index as the packet
     * discriminator.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    public <M> void sendToServer(M message) {
        ServerPlayer sender = Minecraft.m_91087_().serverPlayer;
        deliver(message, "server", new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender, sender.m_9236_().tasks));
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.players()) {
            deliver(message, player.name, player.client == null ? null : new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, player.client.f_91073_.tasks));
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, String receiver, NetworkEvent.Context context) {
        Message<M> registered = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        registered.encoder.accept(message, buffer);
        M received = registered.decoder.apply(buffer);
        System.out.println(receiver + " got " + received);
        // The handler runs at once on the sender's thread, not on a network thread as in Forge.
        if (context != null) registered.handler.accept(received, () -> context);
    }
}
