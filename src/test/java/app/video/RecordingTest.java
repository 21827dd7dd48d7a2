/*
 * Drives VideoRecorder under Robolectric, with MediaStore served by MediaStoreProvider and
 * RECORD_AUDIO granted before each test. Each test binds the recorder's VideoCapture to a fresh
 * lifecycle through ProcessCameraProvider. It then starts recording through RecordingStarter or
 * toggleRecording and watches the shared Compose state move from Idle through StateValue ticks to
 * Success. The await helper idles the main looper and logs every distinct state value into seen,
 * so the tests can assert which ticks were published. The last test checks that CameraViewModel
 * reads back the duration and resolution written to VideoSettingsStore.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

import app.concurrent.ContextScope;
import app.export.video.LongPrefWriter;
import app.export.video.VideoSettingsStore;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import mediastore.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The code under test publishes recording progress here; it starts at Idle and compares values
     * with equals.
     */
    private final ParcelableSnapshotMutableState<Object> state =
            new ParcelableSnapshotMutableState<>(Idle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Only await fills this list, adding a value only when it differs from the last entry, so
     * repeated reads of one state collapse into a single entry.
     */
    private final List<Object> seen = new ArrayList<>();

    @Before
    public void setUp() {
        // Registers the provider for the "media" authority so the recorder's MediaStore inserts
        // land where the tests can query them.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private VideoRecorder boundRecorder() throws Exception {
        VideoRecorder recorder = new VideoRecorder(app, new ContextScope(Dispatchers.getDefault()),
                VideoCapture.withOutput(new Recorder.Builder().build()));
        // A one-element array lets the lambda owner return a registry that is created from that
        // same owner afterwards; a plain local could not be assigned after the lambda captures it.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        // The recorder can only record once its VideoCapture use case is bound to a camera.
        ProcessCameraProvider.getInstance(app).get().bindToLifecycle(owner, recorder.videoCapture);
        return recorder;
    }

    @Test
    public void aRecordingTicksStopsAtItsLimitAndFinalizesIntoItsMediaStoreEntry() throws Exception {
        VideoRecorder recorder = boundRecorder();
        // The asserts below expect ticks of 100 and 300 and none of 400, so with this 350 ms limit
        // the recording must stop before a fourth tick.
        new RecordingStarter(recorder, 350L, state).invoke();
        await(() -> state.getValue() instanceof Success);

        assertTrue(seen.toString(), seen.contains(new StateValue(100L)) && seen.contains(new StateValue(300L)));
        assertFalse(seen.toString(), seen.contains(new StateValue(400L)));
        // The ticking job held in jobHolder must be cancelled once the recording finalizes, so no
        // tick can follow Success.
        assertTrue(((Job) recorder.jobHolder.job).isCancelled());
        Uri uri = ((Success) state.getValue()).output;
        try (Cursor row = app.getContentResolver().query(uri, new String[] {"_display_name", "relative_path"}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The name must be VideoDiary- followed by a four-digit group, five dash-separated
            // two-digit groups and a three-digit group.
            assertTrue(row.getString(0), row.getString(0).matches("VideoDiary-\\d{4}(-\\d\\d){5}-\\d{3}"));
            assertEquals("Movies/VideoDiary", row.getString(1));
        }
    }

    @Test
    public void aToggleStopsTheRunningRecording() throws Exception {
        VideoRecorder recorder = boundRecorder();
        // The first toggle starts a one-minute recording. Waiting for a StateValue tick makes sure
        // the second toggle hits a running recording, which Success then shows was stopped.
        recorder.toggleRecording(60000L, state);
        await(() -> state.getValue() instanceof StateValue);
        recorder.toggleRecording(60000L, state);
        await(() -> state.getValue() instanceof Success);
    }

    @Test(expected = SecurityException.class)
    public void withoutRecordAudioTheStartThrows() throws Exception {
        // Revokes the grant made in setUp, so starting must throw.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        new RecordingStarter(boundRecorder(), 1000L, state).invoke();
    }

    @Test
    public void theCameraViewModelReadsTheDurationAndTheVideoSize() throws Exception {
        VideoSettingsStore store = new VideoSettingsStore(app);
        // runBlocking lets Java call the suspend functions: the lambda passes its Continuation on,
        // so each write completes before the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.edit(new LongPrefWriter(store, 5000L), (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setResolution("1280x720", (Continuation) c));

        CameraViewModel viewModel = new CameraViewModel(store);
        // CameraViewModel fills both values asynchronously, so the test waits until neither is
        // null.
        await(() -> viewModel.state.getValue() != null && viewModel.currentQuality.getValue() != null);
        // The stored 5000 ms shows as "5s", and "1280x720" becomes Size(1280, 720).
        assertEquals("5s", viewModel.state.getValue().toString());
        assertEquals(new Size(1280, 720), viewModel.currentQuality.getValue());
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of a main-looper idle plus a 10 ms sleep, about five seconds of
        // real time. The idle applies posted state writes, and the sleep lets the
        // Dispatchers.Default coroutines progress.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = state.getValue();
            if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(value)) {
                seen.add(value);
            }
            Thread.sleep(10);
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }
}
