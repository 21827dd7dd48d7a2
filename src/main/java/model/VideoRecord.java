/*
 * Adds no state; it is also a DayVideo and a Video.
 */
package model;

import java.io.File;
import java.time.LocalDate;

/** A day's video under the name the diary's composables give it. */
public class VideoRecord extends DayVideo {
    public VideoRecord(LocalDate date, File file) {
        super(date, file);
    }
}
