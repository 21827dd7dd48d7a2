/*
 * Bundles fileStore, videoContentUri and date in final fields for whatever does the import. The
 * class itself reads, copies and writes nothing.
 */
package capture;

import android.net.Uri;

import app.export.video.VideoFileStore;

import java.time.LocalDate;

/** A recorded video behind a content Uri, to be kept as the given day's file of the store. */
public final class VideoImport {
    public final VideoFileStore fileStore;
    public final Uri videoContentUri;
    public final LocalDate date;

    public VideoImport(VideoFileStore fileStore, Uri videoContentUri, LocalDate date) {
        this.fileStore = fileStore;
        this.videoContentUri = videoContentUri;
        this.date = date;
    }
}
