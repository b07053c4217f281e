/*
 * Draws the piano block entity through GeckoLib's block renderer. An anonymous model returns fixed
 * bamod paths for geometry, texture and animation, whatever entity is passed in. These are the
 * same three files the item renderer loads, so a change to one path must be made in both.
 */
package org.obmerex.bamod.content.Hinapiano.client;

import net.minecraft.resources.ResourceLocation;

import org.obmerex.bamod.content.Hinapiano.HinaPianoBlockEntity;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class HinaPianoRenderer extends GeoBlockRenderer<HinaPianoBlockEntity> {
    public HinaPianoRenderer() {
        super(new GeoModel<HinaPianoBlockEntity>() {
            @Override
            public ResourceLocation getModelResource(HinaPianoBlockEntity animatable) {
                return new ResourceLocation("bamod", "geo/hina_piano.geo.json");
            }

            @Override
            public ResourceLocation getTextureResource(HinaPianoBlockEntity animatable) {
                return new ResourceLocation("bamod", "textures/block/hina_piano.png");
            }

            @Override
            public ResourceLocation getAnimationResource(HinaPianoBlockEntity animatable) {
                return new ResourceLocation("bamod", "animations/hina_piano.animation.json");
            }
        });
    }
}
