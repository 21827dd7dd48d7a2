/*
 * Adapts six different callbacks to a single Consumer: the kind fixed at construction picks a
 * branch in accept, and owner and target are cast to the types that branch expects. Kinds 0 to 4
 * handle surface release, processor output closing, recorder audio errors and media scanning;
 * every other kind handles recording events for the app's recorder. A wrong pairing of kind and
 * object types fails with ClassCastException when accept runs, not at construction.
 */
package app.zoom;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceOutputImpl;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;

import androidx.camera.video.Recorder;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.VideoRecordEvent;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import R.x;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import app.video.Failed;
import app.video.StateSetter;
import app.video.Success;
import app.video.VideoRecorder;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

// One consumer class for several callbacks; kind selects which one runs.
public final class SwitchingConsumer implements Consumer {
    /**
     * Chosen once; values outside 0 to 4, including negatives, fall to the default branch.
     */
    public final int kind;
        public final Object owner;
        public final Object target;

   public SwitchingConsumer(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override // Consumer
    public final void accept(Object value) {
        int i = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (i) {
            case 0: {
                // The request result is not consulted; both the surface and its texture are
                // released for any result.
                SurfaceRequest.Result result = (SurfaceRequest.Result) value;
                Surface surface = (Surface) owner;
                SurfaceTexture surfaceTexture = (SurfaceTexture) target;
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 1:
                SurfaceOutput.Event closeEvent = (SurfaceOutput.Event) value;
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) owner;
                SurfaceOutputImpl surfaceOutput = (SurfaceOutputImpl) target;
                processor.getClass();

                // The output is closed first, then its Surface is looked up and removed from the
                // processor's map in one step; a null means it was never mapped or was already
                // removed, and the renderer is left untouched.
                surfaceOutput.close();
                Surface surface = (Surface) processor.mOutputSurfaces.remove(surfaceOutput);
                if (surface != null) {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) processor.mGlRenderer.mInitialized;
                    // Both checks throw unless the renderer is initialized and the current thread
                    // is its GL thread, so this event must be delivered on that thread.
                    GLUtils.checkInitializedOrThrow(atomicBoolean, true);
                    GLUtils.checkGlThreadOrThrow((Thread) processor.mGlRenderer.mGlThread);
                    processor.mGlRenderer.removeOutputSurfaceInternal(surface, true);
                    return;
                }
                return;
            case 2:
                SurfaceOutput.Event closeEvent2 = (SurfaceOutput.Event) value;
                DualSurfaceProcessor processor2 = (DualSurfaceProcessor) owner;
                SurfaceOutputImpl surfaceOutput2 = (SurfaceOutputImpl) target;
                processor2.getClass();
                // Same sequence as case 1, for the dual processor and its renderer.
                surfaceOutput2.close();
                Surface surface2 = (Surface) processor2.mOutputSurfaces.remove(surfaceOutput2);
                if (surface2 != null) {
                    AtomicBoolean atomicBoolean2 = (AtomicBoolean) processor2.mGlRenderer.mInitialized;
                    GLUtils.checkInitializedOrThrow(atomicBoolean2, true);
                    GLUtils.checkGlThreadOrThrow((Thread) processor2.mGlRenderer.mGlThread);
                    processor2.mGlRenderer.removeOutputSurfaceInternal(surface2, true);
                    return;
                }
                return;
            case 3:
                Recorder recorder = (Recorder) owner;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                Throwable error = (Throwable) value;
                // Only the first audio error is recorded; once a cause is stored, later errors
                // return here without changing state or completing the completer.
                if (recorder.mAudioErrorCause != null) {
                    return;
                }
                // Y.h errors pass 5 to setAudioState, all others pass 6.
                if (error instanceof Y.h) {
                    i = 5;
                } else {
                    i = 6;
                }
                // State and cause are both set before the status event is refreshed; the future
                // then completes with null.
                recorder.setAudioState(i);
                recorder.mAudioErrorCause = error;
                recorder.updateInProgressStatusEvent();
                completer.set(null);
                return;
            case 4:
                MediaStoreOutputOptions recording = (MediaStoreOutputOptions) owner;
                Uri uri = (Uri) value;
                // An empty Uri is skipped with no log.
                if (!uri.equals(Uri.EMPTY)) {
                    // Resolves the content Uri to a file path through the options' content
                    // resolver; a null path is logged at debug level and the scan is skipped.
                    String filePathFromUri = androidx.camera.video.internal.utils.OutputUtil.getAbsolutePathFromUri(recording.mMediaStoreOutputOptionsInternal.contentResolver, uri);
                    if (filePathFromUri != null) {
                        String[] paths = {filePathFromUri};
                        // Scans the single path with no MIME types given, passing the context from
                        // target.
                        MediaScannerConnection.scanFile((Context) target, paths, null, new x());
                        return;
                    } else {
                        Logger.d("Recorder", "Skipping media scanner scan. Unable to retrieve file path from URI: " + uri);
                        return;
                    }
                }
                return;
            default:
                VideoRecordEvent event = (VideoRecordEvent) value;
                VideoRecorder videoRecorder = (VideoRecorder) owner;
                // Throws if the recorder is null, before any event is examined.
                Intrinsics.checkNotNullParameter(videoRecorder, "this$0");
                StateSetter stateSetter = (StateSetter) target;
                // Only Finalize events report a state; all other events are dropped.
                if (event instanceof VideoRecordEvent.Finalize) {
                    // A held job, if any, is cancelled before the outcome is reported, for
                    // failures and successes alike.
                    Job job = (Job) videoRecorder.jobHolder.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) event;
                    // A nonzero error means failure; the code and cause go into Failed.
                    if (finalizeEvent.mError != 0) {
                        Throwable failure = finalizeEvent.mCause;
                        Log.e("VideoRecorder", "Failed", failure);
                        stateSetter.invoke(new Failed(finalizeEvent.mError, failure));
                        return;
                    }
                    // With error 0 the output Uri becomes the Success value; a null Uri throws
                    // here instead.
                    Uri outputUri = finalizeEvent.mOutputResults.outputUri;
                    Intrinsics.checkNotNullExpressionValue(outputUri, "getOutputUri(...)");
                    stateSetter.invoke(new Success(outputUri));
                    return;
                }
                return;
        }
    }
}
