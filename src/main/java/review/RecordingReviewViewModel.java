/*
 * Adds no behaviour of its own: it hands the date, the content Uri and the file store unchanged to
 * ReviewViewModel, so resolving this class yields that view model.
 */
package review;

import android.net.Uri;

import app.export.video.VideoFileStore;

import e4.ReviewViewModel;

import java.time.LocalDate;

/** The review view model under the name Koin resolves for CheckVideoRoute (its date and Uri as parameters). */
public final class RecordingReviewViewModel extends ReviewViewModel {
    public RecordingReviewViewModel(LocalDate date, Uri videoContentUri, VideoFileStore fileStore) {
        super(date, videoContentUri, fileStore);
    }
}
