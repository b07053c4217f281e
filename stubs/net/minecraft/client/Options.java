// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import java.util.stream.*;

import com.mojang.blaze3d.platform.*;

public class Options {
    /**
     * Only five movement keys here; the game's options bind many more.
     */
    public final List<KeyMapping> movement = List.of(key("key.forward", 87), key("key.left", 65), key("key.back", 83), key("key.right", 68), key("key.jump", 32));
    public final KeyMapping[] f_92059_;

    public Options(List<KeyMapping> modMappings) {
        f_92059_ = Stream.concat(movement.stream(), modMappings.stream()).toArray(KeyMapping[]::new);
    }

    private static KeyMapping key(String name, int keyCode) {
        return new KeyMapping(name, InputConstants.Type.KEYSYM, keyCode, "key.categories.movement");
    }
}
