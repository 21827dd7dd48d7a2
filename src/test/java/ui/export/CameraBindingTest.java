/*
 * Tests two pieces of camera wiring for the export screen: coroutines that bind a preview and a
 * video recorder to a camera or pick a capture quality for a size, and the pinch handler that
 * zooms. Binding work is posted to the main looper, so results appear only after the looper is
 * idled, while the recorder settles on its own thread and is polled. The pinch test shares one
 * Camera whose zoom ratio carries over from call to call.
 */
package ui.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.Size;

import androidx.camera.video.Quality;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.camera.core.Camera;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;

import androidx.compose.ui.geometry.Offset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraBindingTest {
    /**
     * Builds the Compose mutable state that the coroutines and the pinch handler read and write.
     */
    private static ParcelableSnapshotMutableState<Object> state(Object value) {
        return new ParcelableSnapshotMutableState<>(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theBindingCoroutineBindsThePreviewAndTheRecorderToTheBackCamera() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The owner lambda must return a registry that is itself created with that owner, so a
        // one-element array breaks the cycle; createUnsafe skips the main-thread check.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> lifecycle[0];
        lifecycle[0] = LifecycleRegistry.createUnsafe(owner);
        List<Object> reports = new ArrayList<>();
        // The callback records the requested size, the no-feed flag and the feed's resolution, in
        // that order.
        Preview preview = new Preview(new Size(960, 1280), (size, noFeed, feed) -> {
            reports.add(size);
            reports.add(noFeed);
            reports.add(((H3.a_2) feed).resolution);
            return Unit.INSTANCE;
        });
        Recorder recorder = new Recorder.Builder().build();
        ParcelableSnapshotMutableState<Object> camera = state(null);

        // With a null continuation the work is started and posted, so the camera state is still
        // null right after this call.
        new ExportLoadCoroutine(context, owner, preview, VideoCapture.withOutput(recorder), camera, null).invoke(GlobalScope.INSTANCE, null);
        assertNull(camera.getValue());
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(camera.getValue());
        // Requested 960x1280, no-feed flag false, and a feed resolution of 1280x720.
        assertEquals(List.of(new Size(960, 1280), false, new Size(1280, 720)), reports);
        // The recorder reaches IDLING asynchronously, so it is polled for up to 200 x 10 ms, two
        // seconds.
        for (int i = 0; i < 200 && recorder.mState != Recorder.State.IDLING; i++) {
            Thread.sleep(10);
        }
        assertSame(Recorder.State.IDLING, recorder.mState);

        List<Object> qualities = new ArrayList<>();
        for (Size size : new Size[] {new Size(1920, 1080), new Size(640, 480)}) {
            // Each run hands its result to the lambda, appending one quality per size.
            new ExportSetupCoroutine(context, quality -> qualities.add(quality), size, null).invoke(GlobalScope.INSTANCE, null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Arrays.asList is used because List.of rejects the null that 640x480 gives; 1920x1080
        // maps to FHD.
        assertEquals(java.util.Arrays.asList(Quality.FHD, null), qualities);
    }

    @Test
    public void pinchZoomScalesTheRatioWithinTheCameraLimitsOnlyWhenEnabled() {
        Camera camera = new Camera();
        ParcelableSnapshotMutableState<Object> enabled = state(true);
        VolumeAdjustFunction pinch = new VolumeAdjustFunction(enabled, state(camera));
        Offset at = new Offset(10f, 10f);

        // The zoom factor multiplies the current ratio: 1 x 3 = 3.
        pinch.invoke(at, at, 3f, 0f);
        assertEquals(3f, zoom(camera).getZoomRatio(), 0f);
        // 3 x 4 = 12 exceeds the maximum, so the ratio is clamped to it.
        pinch.invoke(at, at, 4f, 0f);
        assertEquals(zoom(camera).getMaxZoomRatio(), zoom(camera).getZoomRatio(), 0f);
        // The maximum times 0.01 falls below the minimum, so the ratio is clamped up to it.
        pinch.invoke(at, at, 0.01f, 0f);
        assertEquals(zoom(camera).getMinZoomRatio(), zoom(camera).getZoomRatio(), 0f);

        enabled.setValue(false);
        pinch.invoke(at, at, 2f, 0f);
        // While disabled, the ratio stays where the last pinch left it, at the minimum, which this
        // camera reports as 1.
        assertEquals(1f, zoom(camera).getZoomRatio(), 0f);
        // A null camera must not throw.
        new VolumeAdjustFunction(state(true), state(null)).invoke(at, at, 2f, 0f);
    }

    private static ZoomState zoom(Camera camera) {
        return camera.getCameraInfo().getZoomState().getValue();
    }
}
