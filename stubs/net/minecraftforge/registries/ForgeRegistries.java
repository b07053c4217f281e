// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = registry("block");
    public static final IForgeRegistry<Item> ITEMS = registry("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = registry("block_entity_type");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = registry("entity_type");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = registry("sound_event");

    /**
     * Each registry here is only its key; it holds no values and cannot be queried as Forge's can.
     */
    private static <V> IForgeRegistry<V> registry(String name) {
        ResourceKey<Registry<V>> key = new ResourceKey<>(new ResourceLocation("minecraft", name));
        return () -> key;
    }
}
