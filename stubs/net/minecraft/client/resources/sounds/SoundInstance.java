// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.util.*;

public interface SoundInstance {
    ResourceLocation getLocation();

    static RandomSource m_235150_() { return RandomSource.create(); }
}
