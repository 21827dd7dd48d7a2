/*
 * Carries only the chosen date, in the field named video.
 */
package picker;

import java.time.LocalDate;

/** The day chosen in the day picker; the calendar goes to its video. */
public final class PickedVideo {
    public final LocalDate video;

    public PickedVideo(LocalDate video) {
        this.video = video;
    }
}
