// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    public final EntityType<?> type;
    private final Level level;
    public int id;
    private double x, y, z;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    /**
     * Empty here, where Minecraft's tick runs the base entity update.
     */
    public void m_8119_() {}

    public Level m_9236_() { return level; }

    public List<Entity> m_20197_() { return passengers; }

    public Entity m_20202_() { return vehicle; }

    /**
     * Always succeeds and puts the rider at the vehicle's exact position, where Minecraft can
     * refuse a mount and offsets the rider.
     */
    public boolean m_20329_(Entity vehicle) {
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.x, vehicle.y, vehicle.z);
        level.tracker.accept(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
            level.tracker.accept(this);
        }
    }

    public void m_146870_() {
        level.entities.remove(id);
        level.tracker.accept(this);
    }

    protected void m_8097_() {}

    protected void m_7378_(CompoundTag tag) {}

    protected void m_7380_(CompoundTag tag) {}

    public abstract Packet<ClientGamePacketListener> m_5654_();

    @Override
    public String toString() { return String.format("%s#%d at %.1f %.1f %.1f", getClass().getSimpleName(), id, x, y, z); }
}
