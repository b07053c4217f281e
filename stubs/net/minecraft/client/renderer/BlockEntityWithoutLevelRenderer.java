// Minecraft stand-in.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.world.item.*;

public class BlockEntityWithoutLevelRenderer {
    /**
     * Empty here; the game's version draws built-in items such as shields.
     */
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {}
}
