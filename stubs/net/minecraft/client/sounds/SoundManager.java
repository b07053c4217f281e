// Minecraft stand-in.
package net.minecraft.client.sounds;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import com.google.gson.*;

import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.*;

public class SoundManager {
    private final List<AbstractTickableSoundInstance> ticking = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        ResourceLocation event = sound.getLocation();
        JsonObject entry = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/" + event.namespace() + "/sounds.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject(event.path());
        if (entry == null) {
            System.out.println("Unable to play unknown soundEvent: " + event);
            return;
        }
        // Always takes the first listed sound; the game picks one by weight at random.
        String[] file = entry.getAsJsonArray("sounds").get(0).getAsString().split(":");
        System.out.println("sound " + sound + " plays assets/" + file[0] + "/sounds/" + file[1] + ".ogg");
        if (sound instanceof AbstractTickableSoundInstance tickable) ticking.add(tickable);
    }

    public void tick() {
        ticking.removeIf(sound -> {
            sound.m_7788_();
            if (sound.m_7801_()) System.out.println("sound " + sound.getLocation() + " stopped");
            return sound.m_7801_();
        });
    }
}
