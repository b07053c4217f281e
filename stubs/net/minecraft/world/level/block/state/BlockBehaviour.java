// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    /** Strength, occlusion and sound act only in the game itself, so they are not kept. */
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_60918_(SoundType sound) { return this; }
    }
}
