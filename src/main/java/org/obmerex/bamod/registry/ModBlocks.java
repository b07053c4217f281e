/*
 * Sets up the "bamod" registers for blocks and block entity types. PIANO goes through
 * registerBlock, which also adds a matching item to ModItems.ITEMS. HINA_PIANO_BE links
 * HinaPianoBlockEntity to that block. Entries are created only once these registers are attached
 * to the mod event bus.
 */
package org.obmerex.bamod.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.obmerex.bamod.content.Hinapiano.HinaPianoBlockEntity;
import org.obmerex.bamod.content.Hinapiano.HinaPianoItem;
import org.obmerex.bamod.content.Hinapiano.PianoBlock;

/**
 * Registers all mod blocks, their items, and the piano block entity type
 * using DeferredRegister.
 **/
public class ModBlocks
{
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "bamod");

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "bamod");

    public static final RegistryObject<Block> PIANO = registerBlock("piano",
            () -> new PianoBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.0f)
                    .m_60955_()
                    .m_60918_(SoundType.f_56736_)));
    /**
     * PIANO.get() is called inside the supplier, so it runs when the registry fires, after the
     * block is registered; calling it while the class loads would fail.
     */
    public static final RegistryObject<BlockEntityType<HinaPianoBlockEntity>> HINA_PIANO_BE = BLOCK_ENTITIES
            .register("hina_piano_be",
                    () -> BlockEntityType.Builder
                            .m_155273_(HinaPianoBlockEntity::new, PIANO.get())
                            .m_58966_(null));

    /**
     * Every block registered through this helper gets a HinaPianoItem with default properties
     * under the same name, not a plain block item.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block)
    {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // toReturn.get() is also called lazily, which works because Forge registers blocks before
        // items.
        ModItems.ITEMS.register(name, () -> new HinaPianoItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

}
