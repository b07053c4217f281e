// Forge stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>();

    /** Every other player in an entity's level tracks it here. */
    public PacketTarget with(Supplier<T> entity) {
        Entity tracked = (Entity) entity.get();
        return new PacketTarget(tracked.m_9236_().entities.values().stream().filter(e -> e instanceof ServerPlayer && e != tracked).map(e -> (ServerPlayer) e).toList());
    }

    public record PacketTarget(List<ServerPlayer> players) {}
}
