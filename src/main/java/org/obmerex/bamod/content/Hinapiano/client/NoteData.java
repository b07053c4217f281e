/*
 * Holds one note's timestamp, note name and whether the right hand plays it.
 */
package org.obmerex.bamod.content.Hinapiano.client;

public record NoteData(long timestamp, String noteName, boolean isRightHand) {
}
