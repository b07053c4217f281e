package org.obmerex.bamod.client;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.obmerex.bamod.content.Hinapiano.client.HinaPianoRenderer;
import org.obmerex.bamod.registry.ModBlocks;
import org.obmerex.bamod.registry.ModEntities;

/**
 * Registered on the MOD bus, where EntityRenderersEvent is posted. PianoBlock's animated shape
 * is drawn only by its block entity renderer.
 */
@Mod.EventBusSubscriber(modid = "bamod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModRenderers {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlocks.HINA_PIANO_BE.get(), context -> new HinaPianoRenderer());
        // The seat is invisible, but the game fails on an entity type with no renderer.
        event.registerEntityRenderer(ModEntities.SEAT.get(), NoopRenderer::new);
    }
}
