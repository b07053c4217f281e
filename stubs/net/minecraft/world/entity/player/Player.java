// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Player extends Entity {
    private static final EntityType<Player> TYPE = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F);
    public final String name;

    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
    }

    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(name + (actionBar ? " action bar: " : " chat: ") + message.getString());
    }

    /**
     * Throws here, where Minecraft builds a spawn packet for the player.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        throw new UnsupportedOperationException("the stand-in shows no other player");
    }
}
