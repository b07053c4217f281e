/*
 * Records keyboard piano notes during a toggled session and writes them out as pretty-printed
 * JSON. toggleRecording starts a fresh score and clock, and recordNote appends one entry per note
 * while recording is on. Stopping writes the score to a new file under piano_scores. All state is
 * static and shared by every caller.
 */
package org.obmerex.bamod.content.Hinapiano.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/**
 * Recorder held in static fields. The score maps "<n>:<gap>ms" to arrays of [key char, hand], n
 * counting the take's notes from 0. For example, Q pressed first, 120 ms after the start, adds
 * ["Q","L"] under "0:120ms".
 */
public class PianoRecorder {
    private static boolean isRecording = false;
    /**
     * Holds the time of the last note or of the start, so each gap is measured from the previous
     * event and the first note's gap from the start of the take.
     */
    private static long lastEventTime = 0;
    private static final List<String[]> currentTickNotes = new ArrayList<>();
    private static JsonObject scoreJson = new JsonObject();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static void toggleRecording() {
        isRecording = !isRecording;
        if (isRecording) {
            scoreJson = new JsonObject();
            lastEventTime = System.currentTimeMillis();
            currentTickNotes.clear();
            msg("§c● 录制开始");
        } else {
            // On a failed write only a stack trace is printed and no message is shown; the score
            // stays in memory until the next start replaces it.
            if (saveToFile()) msg("§a✔ 录制结束，文件已保存至 piano_scores 文件夹");
        }
    }

    public static void recordNote(int keyCode) {
        if (!isRecording) return;

        long now = System.currentTimeMillis();
        long delay = now - lastEventTime;

        if (delay < 1 && !scoreJson.entrySet().isEmpty()) {

        }
        // 按与上一个音的间隔分组
        JsonArray noteArray = new JsonArray();
        noteArray.add(PianoMapper.getKeyChar(keyCode));
        noteArray.add(PianoMapper.getHand(keyCode));

        // The note's place in the take keeps equal gaps apart and in order.
        String timeKey = scoreJson.size() + ":" + delay + "ms";
        if (!scoreJson.has(timeKey)) {
            scoreJson.add(timeKey, new JsonArray());
        }
        // Notes 120 ms and then 0 ms apart go under 0:120ms and 1:0ms, so even presses in the same
        // millisecond stay as separate entries.
        scoreJson.getAsJsonArray(timeKey).add(noteArray);
        lastEventTime = now;
    }

    private static boolean saveToFile() {
        File dir = new File(Minecraft.m_91087_().f_91069_, "piano_scores");
        if (!dir.exists()) dir.mkdirs();

        // Naming by the current millisecond gives each save its own file; if the folder could not
        // be made, the writer's IOException below reports it.
        File file = new File(dir, "score_" + System.currentTimeMillis() + ".json");
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(scoreJson, writer);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void msg(String text) {
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_(text), true);
        }
    }

    public static boolean isRecording() {
        return isRecording;
    }
}
