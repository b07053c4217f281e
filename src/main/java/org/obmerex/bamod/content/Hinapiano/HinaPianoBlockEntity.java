/*
 * Block entity that PianoBlock creates for every placed piano so that GeckoLib can render and
 * animate it. It keeps one animatable instance cache and registers no controllers.
 */
package org.obmerex.bamod.content.Hinapiano;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.obmerex.bamod.registry.ModBlocks;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HinaPianoBlockEntity extends BlockEntity implements GeoBlockEntity {
    
    /**
     * Created once from this instance; getAnimatableInstanceCache returns this same cache on every
     * call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    
    public HinaPianoBlockEntity(BlockPos pos, BlockState state) {
        // Takes its type from ModBlocks.HINA_PIANO_BE, so that entry has to be registered before a
        // piano is placed.
        super(ModBlocks.HINA_PIANO_BE.get(), pos, state);
    }
    
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // 如果需要，全局动画可以放在这里
    }
    
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
