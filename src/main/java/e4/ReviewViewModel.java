/*
 * Holds one recorded clip under review. The date and content URI are fixed in a ReviewState at
 * construction. accept hands them, with the file store, to a VideoImport, which runs through a
 * VideoActionRunner that calls onAccepted.
 */
package e4;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.diary.ui2.VideoActionRunner;
import app.export.video.VideoFileStore;

import capture.VideoImport;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

import review.ReviewState;

/** The review of a recorded clip: the clip shown, and accept keeping it as its day's video. */
public class ReviewViewModel extends ViewModel {
    public final VideoFileStore fileStore;
    public final ReviewState state;

    public ReviewViewModel(LocalDate date, Uri videoContentUri, VideoFileStore fileStore) {
        this.fileStore = fileStore;
        this.state = new ReviewState(date, videoContentUri);
    }

    /** Copies the clip over the day's file and rescans the files; onAccepted runs after, even when the copy failed. */
    public final void accept(Function0 onAccepted) {
        // Nothing here changes between calls, so accepting twice imports the same clip twice.
        new VideoActionRunner(new VideoImport(this.fileStore, this.state.videoContentUri, this.state.date), 4, onAccepted).invoke();
    }
}
