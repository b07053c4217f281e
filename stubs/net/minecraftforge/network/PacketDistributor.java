// Forge stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(entity -> tracking(entity, false));
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> tracking(entity, true));
    private final Function<T, List<ServerPlayer>> targets;

    private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input.get())); }

    /** Every player in an entity's level tracks it here. */
    private static List<ServerPlayer> tracking(Entity entity, boolean self) {
        return entity.m_9236_().entities.values().stream().filter(e -> e instanceof ServerPlayer && (self || e != entity)).map(e -> (ServerPlayer) e).toList();
    }

    public record PacketTarget(List<ServerPlayer> players) {}
}
