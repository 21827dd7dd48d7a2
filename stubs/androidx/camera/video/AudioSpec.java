// Stand-in for CameraX's AudioSpec: a bitrate range, source format, source (-1 each for the default) and channel count.
package androidx.camera.video;

import android.util.Range;

public final class AudioSpec {
    public static final Range<Integer> BITRATE_RANGE_AUTO = new Range<>(0, Integer.MAX_VALUE);

    public final Range<Integer> bitrate;
    public final int sourceFormat;
    public final int source;
    public final int channelCount;

    public AudioSpec(Range<Integer> bitrateRange) {
        this(bitrateRange, -1, -1, -1);
    }

    public AudioSpec(Range<Integer> bitrateRange, int sourceFormat, int source, int channelCount) {
        this.bitrate = bitrateRange;
        this.sourceFormat = sourceFormat;
        this.source = source;
        this.channelCount = channelCount;
    }

    public int getSource() {
        return source;
    }

    public int getSourceFormat() {
        return sourceFormat;
    }
}
