/*
 * Holds a date and an optional file and compares by both; a null file matches only another null
 * file.
 */
package model;

import java.io.File;
import java.time.LocalDate;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A day of the diary and its video file, null while the day has none. DayVideo, VideoRecord,
 * DayEntry and DiaryEntry are names of this one model; DiaryEntry is the one made.
 */
public class Video {
    public final LocalDate date;
    public final File file;

    public Video(LocalDate date, File file) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Checks against Video, not the exact class, so a DayVideo and a VideoRecord with the same
        // date and file are equal.
        if (!(other instanceof Video)) {
            return false;
        }
        Video video = (Video) other;
        return date.equals(video.date) && Objects.equals(file, video.file);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, null file included, so equal videos have equal
        // hashes.
        return Objects.hash(date, file);
    }

    @Override
    public final String toString() {
        return "Video(date=" + date + ", file=" + file + ")";
    }
}
