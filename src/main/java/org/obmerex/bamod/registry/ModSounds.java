package org.obmerex.bamod.registry;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.obmerex.bamod.content.Hinapiano.client.PianoMapper;

/**
 * Registers one sound event, named after its note as in sounds.json, for each note PianoMapper names.
 */
public class ModSounds
{
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bamod");

    public static final Map<String, RegistryObject<SoundEvent>> PIANO_NOTES = new TreeMap<>();

    static
    {
        // Keypad keys repeat the notes of the number row, so each note is registered once.
        for (String note : PianoMapper.KEY_TO_NOTE.values())
        {
            PIANO_NOTES.computeIfAbsent(note, name -> SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("bamod", name))));
        }
    }
}
