// Stand-in for CameraX's AudioSpec under its API name: the same spec as R.a_2; -1 source or format means the default.
package androidx.camera.video;

import android.util.Range;

public final class AudioSpec extends R.a_2 {
    public static final Range<Integer> BITRATE_RANGE_AUTO = new Range<>(0, Integer.MAX_VALUE);

    public AudioSpec(Range<Integer> bitrateRange, int sourceFormat, int source, int channelCount) {
        super(bitrateRange, sourceFormat, source, channelCount);
    }

    public int getSource() {
        return c;
    }

    public int getSourceFormat() {
        return b;
    }
}
