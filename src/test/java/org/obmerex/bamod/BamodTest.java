/*
 * Plays the mod through the launcher's typed commands and counts how often regular expressions
 * match the printed output; a few tests call the packet handler, shape rotation and key mapper
 * directly. The mod loads once per JVM, so all tests share its key mappings.
 */
package org.obmerex.bamod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import launcher.Launcher;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;
import org.obmerex.bamod.content.Hinapiano.PianoBlock;
import org.obmerex.bamod.content.Hinapiano.client.PianoMapper;
import org.obmerex.bamod.content.Hinapiano.networking.PianoKeyPacket;

/**
 * The mod's jobs, typed into the stand-in launcher.
 */
class BamodTest {
    @TempDir
    File gameDirectory;

    /** Plays the commands in a new world; returns how often each pattern is printed. */
    private List<Integer> play(String commands, String... patterns) throws Exception {
        Launcher game = new Launcher(gameDirectory);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        for (String command : commands.split(", ")) {
            game.run(command);
        }
        System.setOut(out);
        // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts every match: "a x b x" split on "x" gives three pieces, so the count is 2; empty
        // output gives 0.
        return List.of(patterns).stream().map(pattern -> printed.toString().split(pattern, -1).length - 1).toList();
    }

    @Test
    void loadsTheMod() throws Exception {
        assertEquals(List.of(1, 1), play("controls, tab", "Record Piano Score \\(Piano\\): key 296", "Bamod: icon bamod:piano, items \\[bamod:piano]"));
    }

    @Test
    void placesAPianoFacingThePlayer() throws Exception {
        assertEquals(List.of(1, 1), play("place 0 0 0 east, render", "placed PianoBlock\\{facing=WEST}, HinaPianoBlockEntity", "GeckoLib drew block"));
    }

    @Test
    void sitsOnOneSeatThatGoesWhenLeft() throws Exception {
        // The backreference \1 requires the printed seat and the ridden seat to have the same id;
        // a single NoopRenderer line means the seat is gone by the second render.
        assertEquals(List.of(1, 1), play("place 4 0 0 north, use 4 0 0, use 4 0 0, tick, render, dismount, tick, render", "rides SeatEntity#(\\d+) at 4.5 0.2 2.5\nplayer rides SeatEntity#\\1 ", "NoopRenderer"));
    }

    @Test
    void playsNotesWhenSeatedWithNoScreen() throws Exception {
        // Only the press made while seated with no screen open sounds c4, and ';' maps to no note;
        // six ticks after the release stop the sound once.
        assertEquals(List.of(1, 3, 1), play("place 0 0 0 north, key Q press, use 0 0 0, screen open, key Q press, screen close, key ; press, key Q press, key Q release, tick 6",
                "c4 at 0.5 0.2 2.5, volume 4.0 plays assets/bamod/sounds/piano/c4", "particle note", "c4 stopped"));
    }

    @Test
    void sustainsNotesAndOthersHearThem() throws Exception {
        // Space (32) holds the note. [\s\S]* spans lines, so no "stopped" before "Record" means
        // nothing stopped before the controls listing. Bob gets both packets and one of them
        // carries false; the player who pressed gets none.
        assertEquals(List.of(0, 1, 0, 2, 1), play("place 0 0 0 north, use 0 0 0, join Bob 3 0 3, key 32 press, key Q press, tick, key Q release, tick 6, controls, key 32 release, tick 6",
                "stopped[\\s\\S]*Record", "Record[\\s\\S]*c4 stopped", "Player got", "Bob got PianoKeyPacket\\[noteName=c4", "Bob got .*false"));
    }

    @Test
    void keysDoNotMoveThePlayer() throws Exception {
        // Only the W press made before sitting may print a movement line; once seated, no key may
        // leave a movement mapping down or clicked.
        assertEquals(List.of(1, 1), play("key W press, place 0 0 0 north, use 0 0 0, key W press, key 32 press, key W release, key 32 release", "key\\.", "key.forward down true"));
    }

    @Test
    void relaysNothingWithoutASender() {
        ConcurrentLinkedQueue<Runnable> work = new ConcurrentLinkedQueue<>();
        // With no sender, handle must still queue exactly one task, and running that task must not
        // throw.
        PianoKeyPacket.handle(new PianoKeyPacket("c4", true), () -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, null, work));
        assertEquals(1, work.size());
        work.forEach(Runnable::run);
    }

    @Test
    void recordsNotesUnderTheirGaps() throws Exception {
        assertEquals(List.of(2), play("place 0 0 0 north, use 0 0 0, key 296 press, key Q press, key Q release, key Y press, key Q press, key 296 press, key Q release, key Y release", "action bar"));
        // Stripping whitespace and each colon-digits-ms piece removes the timings, which leaves
        // only the three note presses with their keys and hands.
        String score = Files.readString(new File(gameDirectory, "piano_scores").listFiles()[0].toPath()).replaceAll("\\s|:\\d+ms", "");
        assertEquals("{\"0\":[[\"Q\",\"L\"]],\"1\":[[\"Y\",\"R\"]],\"2\":[[\"Q\",\"L\"]]}", score);
    }

    @Test
    void reboundKeyRecords() throws Exception {
        // After the rebind to 297, a 296 press records nothing, so the bind line leads straight to
        // the first action bar. The last bind restores 296 because later tests share the mapping.
        assertEquals(List.of(1, 2), play("place 0 0 0 north, use 0 0 0, bind key.bamod.recording 297, key 296 press, key 297 press, key 297 press, bind key.bamod.recording 296",
                "to key 297\nPlayer action bar", "action bar"));
    }

    @Test
    void drawsTheItemInEachContext() throws Exception {
        // NONE, HEAD and FIXED print 1.00, the four hand contexts 0.20, GUI 0.30 and GROUND 0.50;
        // each of the nine contexts must leave the pose stack at the depth it found.
        assertEquals(List.of(3, 4, 1, 1, 9), play("render", " (NONE|HEAD|FIXED): .* 1.00\npose stack balanced", "HAND: .* 0.20\npose stack balanced",
                "GUI: .* 0.30\npose stack balanced", "GROUND: .* 0.50\npose stack balanced", "balanced"));
    }

    @Test
    void rotatesShapesInQuarterTurns() {
        List<String> boxes = new ArrayList<>();
        for (Direction to : List.of(Direction.SOUTH, Direction.EAST)) {
            // A box spanning x 0 to 0.25 at full depth, turned from EAST to SOUTH, spans z 0 to
            // 0.25 at full width; turning from EAST to EAST leaves it unchanged.
            PianoBlock.rotateShape(Direction.EAST, to, Shapes.m_83048_(0, 0, 0, 0.25, 1, 1)).m_83286_((x0, y0, z0, x1, y1, z1) -> boxes.add(x0 + " " + z0 + " " + x1 + " " + z1));
        }
        assertEquals(List.of("0.0 0.0 1.0 0.25", "0.0 0.0 0.25 1.0"), boxes);
    }

    @Test
    void mapsKeys() {
        // Keypad 1 has a note but no key character. String concatenation turns the null for ';'
        // into text, because List.of rejects null elements.
        assertEquals(List.of("c4", "c3", "cs6", "7", "Unknown", "R", "L", "null"), List.of(PianoMapper.getNoteName('Q'), PianoMapper.getNoteName(GLFW.GLFW_KEY_KP_1),
                PianoMapper.getNoteName('M'), PianoMapper.getKeyChar('7'), PianoMapper.getKeyChar(GLFW.GLFW_KEY_KP_1), PianoMapper.getHand('Y'), PianoMapper.getHand('B'), "" + PianoMapper.getNoteName(';')));
    }
}
