// Stand-in for CameraX's Recorder: built with a quality selector, the state machine RecordingStarter drives; a stopped
// recording gets a MediaStore entry holding a placeholder clip, with its quality's frame size as its width and height,
// then a Finalize event with its Uri.
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Size;

import capture.LiveValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ForkJoinPool;

import R.D_2;
import R.X_2;
import R.d_2;
import R.e_2;
import R.i_2;

public final class Recorder {
    public final QualitySelector qualitySelector;
    public final Object mLock = new Object();
    public long mLastGeneratedRecordingId;
    public D_2 mState = D_2.CONFIGURING;
    public i_2 mActiveRecordingRecord;
    public i_2 mPendingRecordingRecord;
    public final E.j_2 mSequentialExecutor = new E.j_2(ForkJoinPool.commonPool());
    public final LiveValue<d_2> mMediaSpec = new LiveValue<>(new d_2(new AudioSpec(AudioSpec.BITRATE_RANGE_AUTO, -1, -1, 1)));
    public Throwable mAudioErrorCause;
    public int mAudioState;
    /** The frame size the recorder records at, or null when not known. */
    private final Size frameSize;
    private boolean surfaceReady;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
        this.frameSize = qualitySelector == null ? null : qualitySelector.quality.size;
    }

    public static Object getObservableData(LiveValue<?> observable) {
        return observable.getValue();
    }

    public void setState(D_2 state) {
        mState = state;
    }

    public void setAudioState(int audioState) {
        mAudioState = audioState;
    }

    /** Reports the status of the recording in progress, if any, to its listener. */
    public void updateInProgressStatusEvent() {
        i_2 active;
        synchronized (mLock) {
            active = mActiveRecordingRecord;
        }
        if (active != null) {
            active.deliver(new X_2(active.a));
        }
    }

    /** Finalizes a recording that did not start, with the error and its cause. */
    public void finalizePendingRecording(i_2 record, int error, Throwable cause) {
        record.finalized(Uri.EMPTY, error, cause);
    }

    /** The video capture was bound: the recorder is ready, and a recording asked for meanwhile starts. */
    void onSurfaceReady() {
        mSequentialExecutor.execute(() -> {
            synchronized (mLock) {
                surfaceReady = true;
                if (mState == D_2.CONFIGURING) {
                    setState(D_2.IDLING);
                } else if (mState == D_2.PENDING_RECORDING && mActiveRecordingRecord == null) {
                    start();
                }
            }
        });
    }

    /** Runs on mSequentialExecutor (v_2): starts the pending recording, clearing a past error first when asked. */
    public void startPending(boolean afterError) {
        synchronized (mLock) {
            if (mState != D_2.PENDING_RECORDING || mPendingRecordingRecord == null) {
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
        setState(D_2.RECORDING);
        mActiveRecordingRecord.deliver(new X_2(mActiveRecordingRecord.a));
    }

    /** Recording.close: a pending recording is dropped (error 8, no valid data); an active one stops and is written. */
    public void stop(long id) {
        i_2 dropped = null;
        i_2 stopped = null;
        synchronized (mLock) {
            if (mPendingRecordingRecord != null && mPendingRecordingRecord.id == id) {
                dropped = mPendingRecordingRecord;
                mPendingRecordingRecord = null;
                setState(mActiveRecordingRecord != null ? D_2.STOPPING : surfaceReady ? D_2.IDLING : D_2.CONFIGURING);
            } else if (mActiveRecordingRecord != null && mActiveRecordingRecord.id == id && mState == D_2.RECORDING) {
                stopped = mActiveRecordingRecord;
                setState(D_2.STOPPING);
            }
        }
        if (dropped != null) {
            finalizePendingRecording(dropped, 8, null);
        }
        if (stopped != null) {
            i_2 record = stopped;
            mSequentialExecutor.execute(() -> finish(record));
        }
    }

    private void finish(i_2 record) {
        Uri uri = Uri.EMPTY;
        int error = 0;
        Throwable cause = null;
        try {
            uri = writePlaceholder(record.a.c);
        } catch (IOException | RuntimeException e) {
            // 5: invalid output options.
            error = 5;
            cause = e;
        }
        synchronized (mLock) {
            mActiveRecordingRecord = null;
            if (mState == D_2.PENDING_RECORDING && mPendingRecordingRecord != null) {
                start();
            } else {
                setState(D_2.IDLING);
            }
        }
        record.finalized(uri, error, cause);
    }

    private Uri writePlaceholder(e_2 output) throws IOException {
        ContentResolver resolver = output.c;
        ContentValues values = new ContentValues(output.e);
        if (frameSize != null) {
            values.put("width", frameSize.getWidth());
            values.put("height", frameSize.getHeight());
        }
        Uri uri = resolver.insert(output.d, values);
        if (uri == null) {
            throw new IOException("No MediaStore entry could be made in " + output.d);
        }
        try (InputStream in = Recorder.class.getResourceAsStream("placeholder.mp4");
             OutputStream out = resolver.openOutputStream(uri)) {
            in.transferTo(out);
        }
        return uri;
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
