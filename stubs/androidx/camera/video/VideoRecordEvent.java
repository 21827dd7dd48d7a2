// Stand-in for CameraX's VideoRecordEvent: an event of a recording, with its output options; Finalize ends it.
package androidx.camera.video;

public class VideoRecordEvent {
    public final MediaStoreOutputOptions mOutputOptions;

    /**
     * These events carry no recording stats, unlike CameraX's events.
     */
    public VideoRecordEvent(MediaStoreOutputOptions outputOptions) {
        this.mOutputOptions = outputOptions;
    }

    /** The last event of a recording: the output results, the error code (0 none) and its cause. */
    public static final class Finalize extends VideoRecordEvent {
        public final OutputResults mOutputResults;
        public final int mError;
        public final Throwable mCause;

        public Finalize(MediaStoreOutputOptions outputOptions, OutputResults results, int error, Throwable cause) {
            super(outputOptions);
            this.mOutputResults = results;
            this.mError = error;
            this.mCause = cause;
        }
    }
}
