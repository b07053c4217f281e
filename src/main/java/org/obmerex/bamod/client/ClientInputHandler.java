/*
 * Handles client-side piano input while the player's m_20202_() is a SeatEntity: the recording key
 * toggles PianoRecorder, space sets a sustain flag, and other keys go through PianoMapper to note
 * names that are played locally, sent to the server as PianoKeyPacket and recorded. PLAYING_SOUNDS
 * and HELD_KEYS, both keyed by note name, are the shared state. playNote and stopNote keep at most
 * one sound per note, and releasing space checks HELD_KEYS to decide which sounds to stop. Space
 * and note keys are cleared from every matching KeyMapping after each handled event and again at
 * the start of every render tick.
 */
package org.obmerex.bamod.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;
import org.obmerex.bamod.common.entities.SeatEntity;
import org.obmerex.bamod.content.Hinapiano.client.PianoMapper;
import org.obmerex.bamod.content.Hinapiano.client.PianoRecorder;
import org.obmerex.bamod.content.Hinapiano.client.PianoSoundInstance;
import org.obmerex.bamod.content.Hinapiano.networking.PianoKeyPacket;
import org.obmerex.bamod.networking.ModMessages;
import org.obmerex.bamod.registry.ModSounds;

@Mod.EventBusSubscriber(modid = "bamod", value = Dist.CLIENT)
public class ClientInputHandler {

    /**
     * True between a space press and its release; while it is true, releasing a note key leaves
     * that note's sound playing.
     */
    private static boolean isSustainActive = false;
    /**
     * Holds the live sound for each note name. The space-release forEach removes entries while it
     * iterates, which a ConcurrentHashMap allows.
     */
    private static final Map<String, PianoSoundInstance> PLAYING_SOUNDS = new ConcurrentHashMap<>();
    /**
     * Entries are set to false on release rather than removed; a note never pressed counts as not
     * held through getOrDefault.
     */
    private static final Map<String, Boolean> HELD_KEYS = new ConcurrentHashMap<>();

    @SubscribeEvent(priority = EventPriority.HIGHEST) // “最高”优先级确保比标准键位处理器先获取事件
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();

        // 检查游戏画面是否处于焦点（没有暂停界面，屏幕关闭）
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;

        // Nothing below runs unless the player is seated, so keys keep their normal behaviour
        // otherwise.
        if (!isSittingOnPiano(mc)) return;

        int keyCode = event.getKey();
        int action = event.getAction();

        // 检查按键是否与我们的记录键相匹配（不仅仅是keyCode，还有修饰元素）
        if (ModKeyBindings.RECORDING_KEY.isActiveAndMatches(InputConstants.m_84827_(keyCode, event.getScanCode()))) {
            // Only the press toggles recording; the release and repeat events of the recording key
            // are still swallowed by the return below.
            if (action == GLFW.GLFW_PRESS) {
                PianoRecorder.toggleRecording();
            }
            // 记录键不再继续传递给 Minecraft
            return;
        }

        // 处理钢琴空格键和音符
        if (keyCode == GLFW.GLFW_KEY_SPACE) {
            if (action == GLFW.GLFW_PRESS) {
                isSustainActive = true;
            } else if (action == GLFW.GLFW_RELEASE) {
                isSustainActive = false;
                // 释放空格键后，停止所有没有键按下的音符
                PLAYING_SOUNDS.forEach((note, instance) -> {
                    if (!HELD_KEYS.getOrDefault(note, false)) {
                        instance.stopInstance();
                        PLAYING_SOUNDS.remove(note);
                    }
                });
            }
            // 消费并禁用空格键，防止控制视野
            consumeAndDisableKey(mc, keyCode);
            return;
        }

        // Keys with no note return here before they are consumed, so they keep their normal
        // bindings.
        String noteName = PianoMapper.getNoteName(keyCode);
        if (noteName == null) return;

        // GLFW_REPEAT matches neither branch, so a key held down does not retrigger the note but
        // is still consumed below.
        if (action == GLFW.GLFW_PRESS) {
            HELD_KEYS.put(noteName, true);
            playNote(mc, noteName);
            ModMessages.sendToServer(new PianoKeyPacket(noteName, true));
            // The recorder receives the raw key code, not the note name.
            PianoRecorder.recordNote(keyCode); // 录制按下的键
        } else if (action == GLFW.GLFW_RELEASE) {
            HELD_KEYS.put(noteName, false);
            // Under sustain the sound stays in PLAYING_SOUNDS until space is released or the same
            // note is struck again.
            if (!isSustainActive) {
                stopNote(noteName);
            }
            ModMessages.sendToServer(new PianoKeyPacket(noteName, false));
        }

        // 消费并禁用钢琴使用的当前活动键，防止在视野中移动
        consumeAndDisableKey(mc, keyCode);
    }

    /**
     * Does nothing if mc.f_91073_ or mc.f_91074_ is null or if ModSounds has no sound for the
     * note. Otherwise it first stops the note's previous sound, so a repeated strike restarts it.
     * It then registers the new instance and spawns three particles 2.5 above the player, with x
     * and z each shifted by m_188500_() - 0.5.
     */
    public static void playNote(Minecraft mc, String noteName) {
        if (mc.f_91073_ == null || mc.f_91074_ == null || !ModSounds.PIANO_NOTES.containsKey(noteName)) return;
        stopNote(noteName);
        PianoSoundInstance instance = new PianoSoundInstance(ModSounds.PIANO_NOTES.get(noteName).get(), mc.f_91074_.m_20185_(), mc.f_91074_.m_20186_(), mc.f_91074_.m_20189_());
        PLAYING_SOUNDS.put(noteName, instance);
        mc.m_91106_().m_120367_(instance);
        for (int i = 0; i < 3; i++) {
            mc.f_91073_.m_7106_(ParticleTypes.f_123758_, mc.f_91074_.m_20185_() + (mc.f_91073_.f_46441_.m_188500_() - 0.5), mc.f_91074_.m_20186_() + 2.5, mc.f_91074_.m_20189_() + (mc.f_91073_.f_46441_.m_188500_() - 0.5), mc.f_91073_.f_46441_.m_188500_(), 0, 0);
        }
    }

    /**
     * Does nothing when the note has no sound; otherwise it stops the sound and drops the entry,
     * so the map holds only sounds that have not been stopped.
     */
    public static void stopNote(String noteName) {
        PianoSoundInstance instance = PLAYING_SOUNDS.get(noteName);
        if (instance != null) {
            instance.stopInstance();
            PLAYING_SOUNDS.remove(noteName);
        }
    }

    // 每帧运行：确保钢琴使用的按键映射不会处于按下状态
    @SubscribeEvent
    public static void onRenderTick(TickEvent.RenderTickEvent event) {
        // Only the START phase does any work, so the clearing runs once per frame.
        if (event.phase != TickEvent.Phase.START) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !isSittingOnPiano(mc)) return;

        // Checks every KeyMapping's bound key against PianoMapper and space, not only the key from
        // the latest event.
        for (KeyMapping keyMapping : mc.f_91066_.f_92059_) {
            int k = keyMapping.getKey().m_84873_();
            if (PianoMapper.getNoteName(k) != null || k == GLFW.GLFW_KEY_SPACE) {
                keyMapping.m_7249_(false);
                // 清除可能在此帧从原版处理器设置的 clicks
                while (keyMapping.m_90859_()) {}
            }
        }
    }

    /**
     * Matches on key code alone, so every mapping bound to that code is released, and m_90859_()
     * is called until it returns false.
     */
    private static void consumeAndDisableKey(Minecraft mc, int keyCode) {
        for (KeyMapping keyMapping : mc.f_91066_.f_92059_) {
            if (keyMapping.getKey().m_84873_() == keyCode) {
                keyMapping.m_7249_(false);
                while (keyMapping.m_90859_()) {}
            }
        }
    }

    /**
     * Any SeatEntity counts, not only one spawned by a piano block.
     */
    private static boolean isSittingOnPiano(Minecraft mc) {
        Player player = mc.f_91074_;
        return player != null && player.m_20202_() instanceof SeatEntity;
    }
}
