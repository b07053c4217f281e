// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public record BlockPlaceContext(Level level, Player player, BlockPos pos, Direction looking) {
    /**
     * This returns the direction given to the record, while Minecraft's takes it from the player's
     * facing, or gives north when there is no player.
     */
    public Direction m_8125_() { return looking; }
}
