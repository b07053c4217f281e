/*
 * Registers one creative tab, "bamod_tab". Its icon is the piano block's stack, and its contents
 * are the entries in ModItems.ITEMS. The register must be attached through register for the tab to
 * exist.
 */
package org.obmerex.bamod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's creative mode tab.
 */
public class ModTab
{
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "bamod");

    /**
     * The icon and display suppliers run later, after the blocks and items they use have been
     * registered.
     */
    public static final RegistryObject<CreativeModeTab> BAMOD_TAB = CREATIVE_MODE_TABS
            .register("bamod_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModBlocks.PIANO.get()))
                    .m_257941_(Component.m_237115_("tab.bamod_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Items are added in the order they were registered, so any new entry in
                        // ModItems.ITEMS shows up here without editing the tab.
                        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
                            pOutput.m_246326_(item.get());
                        }
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
