/*
 * Tests SwitchingConsumer, which takes a recording's VideoRecordEvents and writes the outcome into
 * the shared Compose state through a StateSetter. The first test feeds events by hand. A plain
 * event changes nothing; a Finalize without error sets Success with the output Uri and cancels the
 * recorder's job; a Finalize with an error sets Failed with code and cause. The second test queues
 * a pending recording through CameraX Recorder internals, binds the camera so the recorder starts
 * it, then closes it. It checks the resulting MediaStore entry, its file bytes and the media
 * scanner.
 */
package app.zoom;

import static app.AppDataTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.video.Failed;
import app.video.Idle;
import app.video.StateSetter;
import app.video.Success;
import app.video.VideoRecorder;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.OutputResults;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;

@RunWith(RobolectricTestRunner.class)
public class SwitchingConsumerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ParcelableSnapshotMutableState<Object> state =
            new ParcelableSnapshotMutableState<>(Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());

    private VideoRecorder videoRecorder() {
        // Passes null for the scope; these tests use only the recorder's jobHolder, executor and
        // videoCapture.
        return new VideoRecorder(context, null, VideoCapture.withOutput(new Recorder.Builder().build()));
    }

    @Test
    public void finalizeGivesSuccessWithTheUriOrFailedWithCodeAndCause() {
        VideoRecorder recorder = videoRecorder();
        // An independent Job placed in jobHolder shows whether the consumer cancels the recorder's
        // job.
        Job watcher = JobKt.Job(null);
        recorder.jobHolder.job = watcher;
        SwitchingConsumer consumer = new SwitchingConsumer(recorder, 5, new StateSetter(state, 0));

        // A base event that is not a Finalize must leave the state at Idle and the job running.
        consumer.accept(new VideoRecordEvent(null));
        assertSame(Idle.INSTANCE, state.getValue());
        assertFalse(watcher.isCancelled());

        Uri uri = Uri.parse("content://media/external/video/media/7");
        // Error code 0 is CameraX's no-error value, so this Finalize gives Success with its Uri
        // and cancels the job.
        consumer.accept(new VideoRecordEvent.Finalize(null, new OutputResults(uri), 0, null));
        assertEquals(new Success(uri), state.getValue());
        assertTrue(watcher.isCancelled());

        IOException cause = new IOException("no space");
        // A nonzero error gives Failed with that code and cause, even though an output Uri is
        // present.
        consumer.accept(new VideoRecordEvent.Finalize(null, new OutputResults(Uri.EMPTY), 5, cause));
        assertEquals(new Failed(5, cause), state.getValue());
    }

    @Test
    public void aStoppedRecordingFinalizesIntoAMediaStoreEntryHoldingThePlaceholderClip() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ContentResolver resolver = context.getContentResolver();
        VideoRecorder videoRecorder = videoRecorder();
        Recorder recorder = videoRecorder.videoCapture.getOutput();
        ContentValues values = new ContentValues();
        values.put("_display_name", "VideoDiary-2024-05-01");
        values.put("mime_type", "video/mp4");
        values.put("relative_path", "Movies/VideoDiary");
        // Builds the MediaStore output by hand from the app's resolver, the external video
        // collection and the values that name and place the file.
        MediaStoreOutputOptions output = new MediaStoreOutputOptions(new MediaStoreOutputOptions.MediaStoreOutputOptionsInternal(0L, 0L, resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values));

        // As RecordingStarter starts one while the recorder is still configuring: it waits as pending.
        long id;
        // Under mLock, the new id, the pending record with SwitchingConsumer as its listener, and
        // the PENDING_RECORDING state change together, as the recorder reads them under that lock.
        synchronized (recorder.mLock) {
            id = ++recorder.mLastGeneratedRecordingId;
            Recorder.RecordingRecord record = new Recorder.RecordingRecord(output, videoRecorder.executor,
                    new SwitchingConsumer(videoRecorder, 5, new StateSetter(state, 0)), id);
            record.initializeRecording(context);
            recorder.mPendingRecordingRecord = record;
            recorder.setState(Recorder.State.PENDING_RECORDING);
        }
        // The handle carries the same id, so closing it acts on the record queued above.
        Recording recording = new Recording(recorder, id, output, false);

        // An anonymous class can pass itself as this when creating its registry, which a lambda
        // cannot.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return lifecycle;
            }
        };
        ProcessCameraProvider.getInstance(context).get().bindToLifecycle(owner, videoRecorder.videoCapture);
        // Binding lets the recorder start the pending record; waiting for RECORDING makes close
        // stop a running recording.
        until(() -> recorder.mState == Recorder.State.RECORDING);
        recording.close();
        until(() -> state.getValue() instanceof Success);

        Uri uri = ((Success) state.getValue()).output;
        // Stripping the trailing numeric id must leave the external video collection Uri, so the
        // row was inserted there.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Uri.parse(uri.toString().replaceAll("/\\d+$", "")));
        assertSame(Recorder.State.IDLING, recorder.mState);
        String path;
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            path = cursor.getString(0);
        }
        // The stored path joins relative_path and display name and adds the .mp4 extension.
        assertTrue(path, path.endsWith("Movies/VideoDiary/VideoDiary-2024-05-01.mp4"));
        try (InputStream clip = Recorder.class.getResourceAsStream("placeholder.mp4")) {
            // The file on disk must equal, byte for byte, the placeholder.mp4 resource loaded from
            // Recorder's package.
            assertArrayEquals(clip.readAllBytes(), Files.readAllBytes(Path.of(path)));
        }
        // The finished file must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
    }
}
