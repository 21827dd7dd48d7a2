/*
 * Owns one recording session: the current Recording, a single-thread executor for recording
 * events, and a holder for the duration-watcher job. toggleRecording either closes the current
 * recording or runs RecordingStarter. release cancels the watcher and closes the recording. All
 * three read and write the same fields without locking.
 */
package app.video;

import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class VideoRecorder {
    /**
     * Set by RecordingStarter and cleared on stop or release.
     */
    public Recording recording;
    public final Context context;
    public final app.concurrent.ContextScope scope;
    public final VideoCapture videoCapture;
    public final A.l_2 jobHolder;
    public final ExecutorService executor;
    public final String dateFormatPattern;

    public VideoRecorder(Context context, app.concurrent.ContextScope scope, VideoCapture videoCapture) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.scope = scope;
        this.videoCapture = videoCapture;
        this.jobHolder = new A.l_2(16, false);
        // One thread delivers recording events in order.
        this.executor = Executors.newSingleThreadExecutor();
        // Millisecond pattern that RecordingStarter uses in file names.
        this.dateFormatPattern = "yyyy-MM-dd-HH-mm-ss-SSS";
    }

    /** Stops the recording while one runs (its Finalize then reports the outcome), else starts one of durationMillis. */
    public final void toggleRecording(long durationMillis, androidx.compose.runtime.MutableState state) {
        // Stopping needs both a held recording and a StateValue state; otherwise a new recording
        // starts, and RecordingStarter first closes any recording still held.
        if (this.recording != null && state.getValue() instanceof StateValue) {
            this.recording.close();
            // Cleared so that the next toggle starts a recording rather than stopping one.
            this.recording = null;
        } else {
            new RecordingStarter(this, durationMillis, state).invoke();
        }
    }

    /** Leaving the screen: the duration watcher is cancelled and any recording closed. */
    public final void release() {
        // The job is cancelled but left in the holder; the next start cancels it again.
        Job watcher = (Job) this.jobHolder.job;
        if (watcher != null) {
            watcher.cancel(null);
        }
        if (this.recording != null) {
            this.recording.close();
            this.recording = null;
        }
    }
}
