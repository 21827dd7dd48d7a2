/*
 * An immutable pair of the day under review and the content Uri of its recording, both set once in
 * the constructor.
 */
package review;

import android.net.Uri;

import java.time.LocalDate;

/** The clip under review: the day it is for and the content Uri the recording was written to. */
public final class ReviewState {
    public final LocalDate date;
    public final Uri videoContentUri;

    public ReviewState(LocalDate date, Uri videoContentUri) {
        this.date = date;
        this.videoContentUri = videoContentUri;
    }
}
