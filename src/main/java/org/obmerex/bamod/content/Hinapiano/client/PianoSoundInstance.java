/*
 * Plays a non-looping piano sound at the coordinates passed in, at volume 4.0. It fades only after
 * stopInstance sets its flag.
 */
package org.obmerex.bamod.content.Hinapiano.client;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class PianoSoundInstance extends AbstractTickableSoundInstance {
    private boolean shouldStop = false;

    public PianoSoundInstance(SoundEvent soundEvent, double x, double y, double z) {
        super(soundEvent, SoundSource.BLOCKS, SoundInstance.m_235150_());
        this.f_119575_ = x;
        this.f_119576_ = y;
        this.f_119577_ = z;
        this.f_119578_ = false; // 不循环
        this.f_119579_ = 0;
        this.f_119573_ = 4.0f; // 初始音量
        this.f_119574_ = 1.0f; // 音调
        this.f_119582_ = false; // 非相对位置，音频随距离衰减
    }

    @Override
    public void m_7788_() {
        if (shouldStop) {
            // 音量逐 tick 衰减
            this.f_119573_ -= 0.8f;
            if (this.f_119573_ <= 0) {
                this.m_119609_(); // 停止音频实例
            }
        }
    }

    public void stopInstance() {
        // Only sets the flag; the fade and the stop happen on later ticks.
        this.shouldStop = true;
    }
}
