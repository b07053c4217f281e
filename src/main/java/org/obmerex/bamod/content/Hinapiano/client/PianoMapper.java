/*
 * Maps GLFW key codes to piano note names, to printable key labels and to a left or right hand.
 * Four keyboard rows run chromatically from c3 up to cs6, and the numpad repeats the c3 to b3
 * octave, so two keys can give one note. The lookups are static maps filled once in the static
 * block. PianoRecorder reads labels and hands from here.
 */
package org.obmerex.bamod.content.Hinapiano.client;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

public class PianoMapper {
    // 音名映射
    public static final Map<Integer, String> KEY_TO_NOTE = new HashMap<>();
    /**
     * Holds labels for the letter, digit, minus and equal keys only; numpad keys have notes but no
     * label here.
     */
    private static final Map<Integer, String> KEY_TO_CHAR = new HashMap<>();

    static {
        // 1234567890-= -> c3 到 b3
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_1, "c3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_2, "cs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_3, "d3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_4, "ds3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_5, "e3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_6, "f3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_7, "fs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_8, "g3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_9, "gs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_0, "a3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_MINUS, "as3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_EQUAL, "b3");

        // qwertyuiop, a, s -> c4 到 b4
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_Q, "c4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_W, "cs4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_E, "d4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_R, "ds4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_T, "e4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_Y, "f4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_U, "fs4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_I, "g4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_O, "gs4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_P, "a4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_A, "as4");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_S, "b4");

        // dfghjkl, zxcv -> c5 到 as5
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_D, "c5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_F, "cs5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_G, "d5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_H, "ds5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_J, "e5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_K, "f5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_L, "fs5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_Z, "g5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_X, "gs5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_C, "a5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_V, "as5");

        // bnm -> b5 到 cs6
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_B, "b5");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_N, "c6");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_M, "cs6");

        // 小键盘 -> c3 到 b3
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_1, "c3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_2, "cs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_3, "d3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_4, "ds3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_5, "e3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_6, "f3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_7, "fs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_8, "g3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_9, "gs3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_0, "a3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_SUBTRACT, "as3");
        KEY_TO_NOTE.put(GLFW.GLFW_KEY_KP_ADD, "b3");

        // 键位字符映射
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        for (int i = 0; i < letters.length(); i++) {
            // GLFW gives A to Z consecutive codes, so A plus i reaches each letter; for i = 2 this
            // stores C under GLFW_KEY_C.
            KEY_TO_CHAR.put(GLFW.GLFW_KEY_A + i, String.valueOf(letters.charAt(i)));
        }
        // 数字键的键码与其字符编码相同
        String numbers = "1234567890";
        for (int i = 0; i < numbers.length(); i++) {
            // For '7' the cast gives 55, the code of GLFW_KEY_7, so the label 7 is stored under
            // it.
            KEY_TO_CHAR.put((int) numbers.charAt(i), String.valueOf(numbers.charAt(i)));
        }
        KEY_TO_CHAR.put(GLFW.GLFW_KEY_MINUS, "-");
        KEY_TO_CHAR.put(GLFW.GLFW_KEY_EQUAL, "=");
    }

    public static String getNoteName(int keyCode) {
        // Returns null for any key with no note, such as F1.
        return KEY_TO_NOTE.get(keyCode);
    }

    /**
     * The case list must match getHand's exactly, or a key would be right-handed in one view and
     * left in the other; Y gives true, while Q and every numpad key give false.
     */
    public static boolean isRightHand(int keyCode) {
        return switch (keyCode) {
            case GLFW.GLFW_KEY_MINUS, GLFW.GLFW_KEY_0, GLFW.GLFW_KEY_6, GLFW.GLFW_KEY_7, GLFW.GLFW_KEY_8, GLFW.GLFW_KEY_9, GLFW.GLFW_KEY_EQUAL, GLFW.GLFW_KEY_H, GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_K, GLFW.GLFW_KEY_L, GLFW.GLFW_KEY_M, GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_O, GLFW.GLFW_KEY_P, GLFW.GLFW_KEY_U, GLFW.GLFW_KEY_Y -> true;
            default -> false;
        };
    }

    /**
     * 获取键位字符
     */
    public static String getKeyChar(int keyCode) {
        // Keys outside the label map, including all numpad keys, come back as the literal Unknown
        // rather than null.
        return KEY_TO_CHAR.getOrDefault(keyCode, "Unknown");
    }

    /**
     * 按键位识别左右手
     */
    public static String getHand(int keyCode) {
        // Checks the same 18 keys as isRightHand, returned as the one-letter strings R and L that
        // the recorder writes into scores.
        return switch (keyCode) {
            case GLFW.GLFW_KEY_MINUS, GLFW.GLFW_KEY_0, GLFW.GLFW_KEY_6, GLFW.GLFW_KEY_7, GLFW.GLFW_KEY_8, GLFW.GLFW_KEY_9, GLFW.GLFW_KEY_EQUAL, GLFW.GLFW_KEY_H, GLFW.GLFW_KEY_I, GLFW.GLFW_KEY_J, GLFW.GLFW_KEY_K, GLFW.GLFW_KEY_L, GLFW.GLFW_KEY_M, GLFW.GLFW_KEY_N, GLFW.GLFW_KEY_O, GLFW.GLFW_KEY_P, GLFW.GLFW_KEY_U, GLFW.GLFW_KEY_Y -> "R"; // 右手区域
            default -> "L"; // 默认为左手区域
        };
    }
}
