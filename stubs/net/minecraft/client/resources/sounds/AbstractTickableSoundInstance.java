// Minecraft stand-in.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractTickableSoundInstance implements SoundInstance {
    private final SoundEvent sound;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected boolean f_119582_;
    private boolean stopped;

    /**
     * Source and random are dropped; the game's sound instances keep both.
     */
    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; }

    @Override
    public ResourceLocation getLocation() { return sound.location(); }

    public abstract void m_7788_();

    public boolean m_7801_() { return stopped; }

    protected final void m_119609_() { stopped = true; }

    @Override
    public String toString() {
        return String.format("%s at %.1f %.1f %.1f, volume %.1f", sound.location(), f_119575_, f_119576_, f_119577_, f_119573_);
    }
}
