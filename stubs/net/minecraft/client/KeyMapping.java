// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

public class KeyMapping {
    public final String name;
    public final String category;
    private InputConstants.Key key;
    public boolean isDown;
    public int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.key = new InputConstants.Key(type, keyCode);
        this.category = category;
    }

    public InputConstants.Key getKey() { return key; }

    public void setKey(InputConstants.Key key) { this.key = key; }

    /**
     * Skips the conflict context and modifier checks that Forge's version also makes.
     */
    public boolean isActiveAndMatches(InputConstants.Key key) { return this.key.equals(key); }

    public void m_7249_(boolean down) { isDown = down; }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
