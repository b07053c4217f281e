/*
 * Renders the piano as an item through GeckoLib, with the same geometry, texture and animation
 * files as the block renderer. The render override wraps GeckoLib's draw in a push and pop of the
 * pose stack. In between, it reshapes the model by display context: moved, shrunk and tilted in
 * GUI slots, scaled to 0.2 in either hand, and halved on the ground.
 */
package org.obmerex.bamod.content.Hinapiano.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.obmerex.bamod.content.Hinapiano.HinaPianoItem;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class HinaPianoItemRenderer extends GeoItemRenderer<HinaPianoItem> {
    public HinaPianoItemRenderer() {
        // The anonymous model ignores the animatable passed in, so every stack gets these fixed
        // bamod paths; they must stay in step with HinaPianoRenderer's.
        super(new GeoModel<HinaPianoItem>() {
            @Override
            public ResourceLocation getModelResource(HinaPianoItem animatable) {
                return new ResourceLocation("bamod", "geo/hina_piano.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(HinaPianoItem animatable) {
                return new ResourceLocation("bamod", "textures/block/hina_piano.png");
            }

            @Override
            public ResourceLocation getAnimationResource(HinaPianoItem animatable) {
                return new ResourceLocation("bamod", "animations/hina_piano.animation.json");
            }
        });
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Every branch changes the shared pose, so this push must pair with the pop after the
        // draw, or the changes would carry into whatever is drawn next.
        poseStack.m_85836_(); // push
        // Transforms stack in call order: shift, then the 0.3 scale, then rotations about X, Y and
        // Z, each acting in the frame left by the steps before it.
        if (displayContext == ItemDisplayContext.GUI) {
            // 1. 前后左右 (X, Y, Z)
            // X: 正数往右边移，负数往左边移
            // Y: 正数往上面移，负数往下面移
            // Z: 正数往玩家面前移，负数往背后移
            poseStack.m_85837_(0.5, 0.0, 0.0);

            // 2. 模型大小 (Scale)
            // 数字越小模型越小
            poseStack.m_85841_(0.3F, 0.3F, 0.3F);

            // 3. 自定义 X Y Z 轴旋转
            // 绕 X 轴旋转 (上下翻转)
            poseStack.m_252781_(Axis.f_252529_.m_252977_(17.0F));
            // 绕 Y 轴旋转 (左右转动)
            poseStack.m_252781_(Axis.f_252436_.m_252977_(-44.0F));
            // 绕 Z 轴旋转 (歪头)
            poseStack.m_252781_(Axis.f_252403_.m_252977_(9.0F));
        } else if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
            // All four hand contexts share one uniform scale with no shift or rotation; contexts
            // matched by no branch, such as FIXED, draw at full size.
            poseStack.m_85841_(0.2F, 0.2F, 0.2F);
        } else if (displayContext == ItemDisplayContext.GROUND) {
            poseStack.m_85841_(0.5F, 0.5F, 0.5F);
        }

        super.m_108829_(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
        poseStack.m_85849_(); // pop
    }
}
