// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;

public class NetworkHooks {
    @SuppressWarnings("unchecked")
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        EntityType<Entity> type = (EntityType<Entity>) entity.type;
        int id = entity.id;
        // Only id and position reach the copy; Forge's spawn message also sends rotation and
        // velocity.
        double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
        return listener -> {
            Entity copy = type.factory().create(type, listener.getLevel());
            copy.id = id;
            copy.m_6034_(x, y, z);
            listener.getLevel().m_7967_(copy);
        };
    }
}
