// Stand-in for CameraX's Recorder: built with a quality selector, the state machine RecordingStarter drives; a stopped
// recording gets a MediaStore entry holding a placeholder clip, with its quality's frame size as its width and height,
// then a Finalize event with its Uri.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.impl.MutableStateObservable;
import androidx.core.util.Consumer;

import app.zoom.SwitchingConsumer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public final class Recorder {
    public final QualitySelector qualitySelector;
    public final Object mLock = new Object();
    public long mLastGeneratedRecordingId;
    public State mState = State.CONFIGURING;
    public RecordingRecord mActiveRecordingRecord;
    public RecordingRecord mPendingRecordingRecord;
    public final Executor mSequentialExecutor = MoreExecutors.newSequentialExecutor(ForkJoinPool.commonPool());
    public final MutableStateObservable<MediaSpec> mMediaSpec =
            MutableStateObservable.withInitialState(new MediaSpec(new AudioSpec(AudioSpec.BITRATE_RANGE_AUTO, -1, -1, 1)));
    public Throwable mAudioErrorCause;
    public int mAudioState;
    /** The frame size the recorder records at, or null when not known. */
    private final Size frameSize;
    private boolean surfaceReady;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
        this.frameSize = qualitySelector == null ? null : qualitySelector.quality.size;
    }

    public static Object getObservableData(MutableStateObservable<?> observable) {
        return Futures.getUnchecked(observable.fetchData());
    }

    public void setState(State state) {
        mState = state;
    }

    public void setAudioState(int audioState) {
        mAudioState = audioState;
    }

    /** Reports the status of the recording in progress, if any, to its listener. */
    public void updateInProgressStatusEvent() {
        RecordingRecord active;
        synchronized (mLock) {
            active = mActiveRecordingRecord;
        }
        if (active != null) {
            // This sends a bare event with no recording stats, while CameraX sends a Status event
            // that carries them.
            active.updateVideoRecordEvent(new VideoRecordEvent(active.outputOptions));
        }
    }

    /** Finalizes a recording that did not start, with the error and its cause. */
    public void finalizePendingRecording(RecordingRecord record, int error, Throwable cause) {
        record.finalized(Uri.EMPTY, error, cause);
    }

    /** The video capture was bound: the recorder is ready, and a recording asked for meanwhile starts. */
    void onSurfaceReady() {
        mSequentialExecutor.execute(() -> {
            synchronized (mLock) {
                surfaceReady = true;
                if (mState == State.CONFIGURING) {
                    setState(State.IDLING);
                } else if (mState == State.PENDING_RECORDING && mActiveRecordingRecord == null) {
                    start();
                }
            }
        });
    }

    /** Runs on mSequentialExecutor (R.v_2): starts the pending recording, clearing a past error first when asked. */
    public void startPending(boolean afterError) {
        synchronized (mLock) {
            if (mState != State.PENDING_RECORDING || mPendingRecordingRecord == null) {
                return;
            }
            if (afterError) {
                mAudioErrorCause = null;
                mAudioState = 0;
            }
            start();
        }
    }

    private void start() {
        mActiveRecordingRecord = mPendingRecordingRecord;
        mPendingRecordingRecord = null;
        setState(State.RECORDING);
        // A bare event takes the place of the Start event that CameraX sends.
        mActiveRecordingRecord.updateVideoRecordEvent(new VideoRecordEvent(mActiveRecordingRecord.outputOptions));
    }

    /** Recording.close: a pending recording is dropped (error 8, no valid data); an active one stops and is written. */
    void stop(long id) {
        RecordingRecord dropped = null;
        RecordingRecord stopped = null;
        synchronized (mLock) {
            if (mPendingRecordingRecord != null && mPendingRecordingRecord.recordingId == id) {
                dropped = mPendingRecordingRecord;
                mPendingRecordingRecord = null;
                setState(mActiveRecordingRecord != null ? State.STOPPING : surfaceReady ? State.IDLING : State.CONFIGURING);
            } else if (mActiveRecordingRecord != null && mActiveRecordingRecord.recordingId == id && mState == State.RECORDING) {
                stopped = mActiveRecordingRecord;
                setState(State.STOPPING);
            }
        }
        if (dropped != null) {
            finalizePendingRecording(dropped, 8, null);
        }
        if (stopped != null) {
            RecordingRecord record = stopped;
            mSequentialExecutor.execute(() -> finish(record));
        }
    }

    private void finish(RecordingRecord record) {
        Uri uri = Uri.EMPTY;
        int error = 0;
        Throwable cause = null;
        try {
            uri = writePlaceholder(record.outputOptions.mMediaStoreOutputOptionsInternal);
        } catch (IOException | RuntimeException e) {
            // 5: invalid output options.
            error = 5;
            cause = e;
        }
        synchronized (mLock) {
            mActiveRecordingRecord = null;
            if (mState == State.PENDING_RECORDING && mPendingRecordingRecord != null) {
                start();
            } else {
                setState(State.IDLING);
            }
        }
        record.finalized(uri, error, cause);
    }

    private Uri writePlaceholder(MediaStoreOutputOptions.MediaStoreOutputOptionsInternal output) throws IOException {
        ContentResolver resolver = output.contentResolver;
        ContentValues values = new ContentValues(output.contentValues);
        if (frameSize != null) {
            values.put("width", frameSize.getWidth());
            values.put("height", frameSize.getHeight());
        }
        Uri uri = resolver.insert(output.collectionUri, values);
        if (uri == null) {
            throw new IOException("No MediaStore entry could be made in " + output.collectionUri);
        }
        try (InputStream in = Recorder.class.getResourceAsStream("placeholder.mp4");
             OutputStream out = resolver.openOutputStream(uri)) {
            in.transferTo(out);
        }
        return uri;
    }

    /** The recorder's states, in the order RecordingStarter's switch reads them. */
    public enum State {
        CONFIGURING,
        PENDING_RECORDING,
        PENDING_PAUSED,
        IDLING,
        RECORDING,
        PAUSED,
        STOPPING,
        RESETTING,
        ERROR
    }

    /** One recording's output options, listener and id. */
    public static final class RecordingRecord {
        public final MediaStoreOutputOptions outputOptions;
        public final long recordingId;
        private final Executor callbackExecutor;
        private final Consumer eventListener;
        private Consumer recordingFinalizer;

        public RecordingRecord(MediaStoreOutputOptions outputOptions, Executor callbackExecutor, Consumer eventListener,
                               long recordingId) {
            this.outputOptions = outputOptions;
            this.callbackExecutor = callbackExecutor;
            this.eventListener = eventListener;
            this.recordingId = recordingId;
        }

        /** Prepares the output: a written entry is handed to the media scanner once finalized. */
        public void initializeRecording(Context context) {
            recordingFinalizer = new SwitchingConsumer(outputOptions, 4, context);
        }

        void updateVideoRecordEvent(VideoRecordEvent event) {
            callbackExecutor.execute(() -> eventListener.accept(event));
        }

        void finalized(Uri uri, int error, Throwable cause) {
            if (recordingFinalizer != null) {
                recordingFinalizer.accept(uri);
            }
            updateVideoRecordEvent(new VideoRecordEvent.Finalize(outputOptions, new OutputResults(uri), error, cause));
        }
    }

    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
