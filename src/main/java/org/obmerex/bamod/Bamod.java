/*
 * Runs once when Forge constructs the mod class: it attaches five registers and the creative tab
 * to the mod event bus, which fills them as registry events fire, and schedules network message
 * registration for common setup.
 */
package org.obmerex.bamod;

import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.obmerex.bamod.networking.ModMessages;
import org.obmerex.bamod.registry.ModBlocks;
import org.obmerex.bamod.registry.ModEntities;
import org.obmerex.bamod.registry.ModItems;
import org.obmerex.bamod.registry.ModSounds;
import org.obmerex.bamod.registry.ModTab;

/**
 * The mod's entry point: hands every register to the mod event bus before registry events fire.
 */
@Mod("bamod")
public class Bamod
{
    public Bamod()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModBlocks.BLOCK_ENTITIES.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);
        ModSounds.SOUND_EVENTS.register(bus);
        ModTab.register(bus);
        // enqueueWork moves the registration onto the main thread, because Forge may hand common
        // setup to mods in parallel.
        bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> event.enqueueWork(ModMessages::register));
    }
}
