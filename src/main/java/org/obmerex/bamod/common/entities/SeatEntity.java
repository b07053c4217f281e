/*
 * Entity that PianoBlock spawns or reuses as a seat; while it is the local player's m_20202_(),
 * ClientInputHandler treats the player as seated at the piano. It has no state of its own and
 * calls m_146870_() on the server once its m_20197_() list is empty.
 */
package org.obmerex.bamod.common.entities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

import org.obmerex.bamod.registry.ModEntities;

public class SeatEntity extends Entity {

    // 基本构造函数（服务器和客户端所需）
    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    // 便捷构造函数：玩家坐下时由方块调用
    public SeatEntity(Level level, double x, double y, double z) {
        // Takes its type from ModEntities.SEAT and then sets the given position with m_6034_.
        this(ModEntities.SEAT.get(), level);
        this.m_6034_(x, y, z);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs on every tick, but only on the server (f_46443_ false), so the m_146870_() call is
        // decided there alone.
        if (!this.m_9236_().f_46443_ && this.m_20197_().isEmpty()) {
            this.m_146870_();
        }
    }

    /**
     * Left empty: the seat defines no synced data and reads and writes nothing to NBT.
     */
    @Override
    protected void m_8097_() {

    }

    @Override
    protected void m_7378_(CompoundTag tag) {

    }

    @Override
    protected void m_7380_(CompoundTag tag) {

    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's NetworkHooks to build the spawn packet for this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
