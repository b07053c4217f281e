// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /**
     * Empty here; the game's base version draws name tags.
     */
    public void render(T entity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {}
}
