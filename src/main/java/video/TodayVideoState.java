/*
 * An immutable pair, set once in the constructor: today's file, which may be null, and the record
 * permission flag.
 */
package video;

import java.io.File;

/**
 * Today's slot on the diary screen: today's video file, or null while there is none, and whether today may still be
 * recorded.
 */
public final class TodayVideoState {
    public final File videoFile;
    public final boolean canRecord;

    public TodayVideoState(File videoFile, boolean canRecord) {
        this.videoFile = videoFile;
        this.canRecord = canRecord;
    }
}
