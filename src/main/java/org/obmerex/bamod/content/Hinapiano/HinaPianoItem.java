/*
 * Block item for the piano that GeckoLib renders. It keeps its own animatable instance cache,
 * registers no animation controllers, and supplies Forge with a client extension whose custom
 * renderer is a HinaPianoItemRenderer.
 */
package org.obmerex.bamod.content.Hinapiano;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.obmerex.bamod.content.Hinapiano.client.HinaPianoItemRenderer;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HinaPianoItem extends BlockItem implements GeoItem {

    /**
     * Created once from this item and returned unchanged by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public HinaPianoItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    // 为物品提供自定义渲染器
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The extension stores a single renderer. It is built on the first getCustomRenderer call
        // and reused on later calls, so only one HinaPianoItemRenderer is ever made per extension.
        consumer.accept(new IClientItemExtensions() {
            private HinaPianoItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // 确保我们的渲染器已创建，然后返回它
                if (renderer == null) {
                    renderer = new HinaPianoItemRenderer();
                }
                return renderer;
            }
        });
    }

    /**
     * Empty, so the item drives no animations.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
