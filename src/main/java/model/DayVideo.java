/*
 * Adds no state; equality uses Video's date and file.
 */
package model;

import java.io.File;
import java.time.LocalDate;

/** A day's video under the name the player sections give it. */
public class DayVideo extends Video {
    public DayVideo(LocalDate date, File file) {
        super(date, file);
    }
}
