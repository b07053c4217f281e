/*
 * Piano block that faces one of four directions, has a HinaPianoBlockEntity and is drawn as an
 * animated entity block. When used on the server, it looks for a SeatEntity within 1.5 blocks of
 * the block's box, or spawns one two blocks out along FACING, and then calls m_20329_ on the
 * player with that seat. rotateShape turns a VoxelShape by quarter turns about the vertical axis.
 */
package org.obmerex.bamod.content.Hinapiano;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;
import org.obmerex.bamod.common.entities.SeatEntity;

public class PianoBlock extends BaseEntityBlock {

    // 使用放置上下文来确定钢琴面向哪个方向。
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public PianoBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // 设置钢琴的默认状态（面向北）。
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * times is the number of quarter turns between the m_122416_() values of the two directions;
     * adding 4 before the modulo keeps it in 0..3. For example, from 3 to 1 gives (1 - 3 + 4) % 4
     * = 2.
     */
    public static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
        final VoxelShape[] buffer = { shape, Shapes.m_83040_() };

        final int times = (to.m_122416_() - from.m_122416_() + 4) % 4;
        for (int i = 0; i < times; i++) {
            // Each box maps to x' = 1 - z and z' = x with y unchanged, and the results are joined
            // into buffer[1]. For example, box x 0..0.25, z 0..1 becomes x 0..1, z 0..0.25. The
            // array lets the lambda reassign buffer[1].
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) -> buffer[1] = Shapes.m_83113_(buffer[1], Shapes.m_83048_(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX), BooleanOp.f_82695_));
            buffer[0] = buffer[1];
            // Reset to empty so the next quarter turn starts with nothing accumulated.
            buffer[1] = Shapes.m_83040_();
        }
        // When times is 0 the input shape is returned as it is.
        return buffer[0];
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Seat search and spawning happen only on the server; on the client the method returns
        // SUCCESS and does nothing else.
        if (!level.f_46443_) {
            // 1. 获取钢琴的方向
            Direction direction = state.m_61143_(FACING);

            // 2. 搜索给定块位置附近的 SeatEntity
            List<SeatEntity> seats = level.m_45976_(SeatEntity.class, new AABB(pos).m_82400_(1.5));

            // If several seats are found, the first in the list is used, without checking whether
            // something already occupies it.
            if (seats.isEmpty()) {
                // 3. 计算座位生成的偏移位置
                double offset = 2.0;
                // 沿钢琴朝向偏移座位位置
                double x = pos.m_123341_() + 0.5 + direction.m_122429_() * offset;
                // Example: a block at (10, 64, 20) whose FACING has m_122429_() = 0 and
                // m_122431_() = 1 puts the seat at (10.5, 64.2, 22.5).
                double z = pos.m_123343_() + 0.5 + direction.m_122431_() * offset;
                double y = pos.m_123342_() + 0.2; // 玩家坐下的高度

                // 4. 创建新的 SeatEntity
                SeatEntity seat = new SeatEntity(level, x, y, z);
                // The seat is added to the level before m_20329_ puts the player on it.
                level.m_7967_(seat);

                // 5. 让玩家上车
                player.m_20329_(seat);

            } else {
                // 如果座位已经存在，让玩家骑那个座位。
                player.m_20329_(seats.get(0));
            }
        }
        // SUCCESS is returned on both sides, whether a seat was found or created.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // 当钢琴被放置时，面朝玩家视线方向的反方向。
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here so that the constructor's default state and m_5573_ can set
        // it.
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each piano gets its own HinaPianoBlockEntity, which the animated render shape depends
        // on.
        return new HinaPianoBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // 因为我们使用 BlockEntity 进行动画渲染，所以在覆盖此项时返回“ANIMATED”至关重要。
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }
}
