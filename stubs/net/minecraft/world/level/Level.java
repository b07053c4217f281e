// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    private static int lastEntityId;
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    /** Told of each entity that is added, removed, or mounts or leaves a vehicle. */
    public Consumer<Entity> tracker = entity -> {};

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
    }

    /**
     * Prints the particle on either side, where Minecraft shows particles only on a client level.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        System.out.printf("particle %s at %.2f %.2f %.2f%n", particle.name(), x, y, z);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.values().stream().filter(type::isInstance).filter(e -> box.intersects(e.m_20185_() - e.type.width() / 2, e.m_20186_(), e.m_20189_() - e.type.width() / 2, e.m_20185_() + e.type.width() / 2, e.m_20186_() + e.type.height(), e.m_20189_() + e.type.width() / 2)).map(type::cast).toList();
    }

    /**
     * Gives an id only here, where Minecraft numbers every entity when it is constructed.
     */
    public boolean m_7967_(Entity entity) {
        if (entity.id == 0) entity.id = ++lastEntityId;
        entities.put(entity.id, entity);
        tracker.accept(entity);
        return true;
    }
}
