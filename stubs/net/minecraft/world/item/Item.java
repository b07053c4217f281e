// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.extensions.common.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * Drops the properties, which Minecraft keeps.
     */
    public Item(Properties properties) {}

    @Override
    public Item asItem() { return this; }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public static class Properties {
    }
}
