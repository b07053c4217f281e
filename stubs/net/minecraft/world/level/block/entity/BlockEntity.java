// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    public final BlockEntityType<?> type;
    public final BlockPos pos;
    public final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + pos; }
}
