/*
 * Carries a date and its video file, handing both unchanged to VideoRecord.
 */
package H3;

import java.io.File;
import java.time.LocalDate;

import model.VideoRecord;

/** A day's video under the name the calendar's date range reads. */
public class DayEntry extends VideoRecord {
    public DayEntry(LocalDate date, File file) {
        super(date, file);
    }
}
