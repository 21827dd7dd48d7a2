/*
 * Checks that accepting a reviewed recording copies the clip from the MediaStore over the stored
 * video for that day, refreshes the store's file list and then calls the accept callback. A second
 * accept, made after the clip's bytes are gone, must leave the day's file alone yet still call the
 * callback.
 */
package review;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import app.export.video.VideoFileStore;

import config.AppSettings;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingReviewViewModelTest {
    @Test
    public void acceptCopiesTheClipOverTheDaysFileThenRunsOnAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ContentValues values = new ContentValues();
        values.put("_display_name", "clip");
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The clip's bytes are written through the provider, so the view model reads them by
        // content URI.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write("new clip".getBytes());
        }
        VideoFileStore store = new VideoFileStore(app, new AppSettings());
        // The day's file name has no zero padding: 1 May 2024 is 2024-5-1.mp4.
        File day = new File(app.getFilesDir(), "videos/2024-5-1.mp4");
        Files.writeString(day.toPath(), "old clip");
        // A one-element array lets the lambda count its calls.
        int[] accepted = {0};
        Function0<Unit> onAccepted = () -> {
            accepted[0]++;
            return Unit.INSTANCE;
        };

        new RecordingReviewViewModel(LocalDate.of(2024, 5, 1), uri, store).accept(onAccepted);

        assertEquals("new clip", Files.readString(day.toPath()));
        assertEquals(List.of(day), store.files.getValue());
        assertEquals(1, accepted[0]);

        // A clip that can no longer be read is reported and leaves the day's video in place.
        new File(app.getFilesDir(), "media/clip").delete();
        new RecordingReviewViewModel(LocalDate.of(2024, 5, 1), uri, store).accept(onAccepted);
        assertEquals("new clip", Files.readString(day.toPath()));
        // The callback still runs after the failed copy.
        assertEquals(2, accepted[0]);
    }
}
