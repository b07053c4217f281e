// Forge stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.*;

public class NetworkEvent extends Event {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private final Queue<Runnable> receiverWork;

        public Context(NetworkDirection direction, ServerPlayer sender, Queue<Runnable> receiverWork) {
            this.direction = direction;
            this.sender = sender;
            this.receiverWork = receiverWork;
        }

        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            return CompletableFuture.runAsync(runnable, receiverWork::add);
        }

        public NetworkDirection getDirection() { return direction; }

        public ServerPlayer getSender() { return sender; }

        /**
         * Empty here; in Forge this flag tells the network layer the message was handled.
         */
        public void setPacketHandled(boolean packetHandled) {}
    }
}
