/*
 * Passes its date and file straight to DayEntry and adds nothing else.
 */
package app.diary.model;

import H3.DayEntry;

import java.io.File;
import java.time.LocalDate;

/** A day's video as the pipeline makes it, so every name of the model reads it. */
public final class DiaryEntry extends DayEntry {
    public DiaryEntry(LocalDate date, File file) {
        super(date, file);
    }
}
