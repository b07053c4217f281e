/*
 * Declares the piano recording key mapping, which defaults to F7 in its own category, and
 * registers it on the mod event bus when key mappings are registered.
 */
package org.obmerex.bamod.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "bamod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeyBindings {

    public static final String CATEGORY_PIANO = "key.categories.bamod";

    /**
     * ClientInputHandler tests this same instance with isActiveAndMatches, so the registered
     * object and the one queried are identical.
     */
    public static final KeyMapping RECORDING_KEY = new KeyMapping("key.bamod.recording", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_F7, CATEGORY_PIANO);

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(RECORDING_KEY);
    }
}
