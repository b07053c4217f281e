// Forge stand-in.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.*;

public interface IClientItemExtensions {
    /**
     * This gives a new renderer on each call, while Forge's default returns the game's one shared
     * renderer for block entity items.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return new BlockEntityWithoutLevelRenderer(); }
}
