// Minecraft stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * The scan code is ignored here; the game uses it when the key code is -1.
     */
    public static Key m_84827_(int keyCode, int scanCode) { return new Key(Type.KEYSYM, keyCode); }

    public enum Type { KEYSYM }

    public record Key(Type type, int value) {
        public int m_84873_() { return value; }
    }
}
