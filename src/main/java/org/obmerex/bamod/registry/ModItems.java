package org.obmerex.bamod.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers all mod items (block items, etc.) using DeferredRegister.
 **/
public class ModItems
{
    /**
     * ModTab lists every entry here, so any item added appears in the creative tab.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bamod");
}
