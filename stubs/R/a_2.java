// Stand-in for CameraX's AudioSpec under its short name: a bitrate range, b source format, c source (-1 each for the default), e channel count.
package R;

import android.util.Range;

public class a_2 {
    public final Range<Integer> a;
    public final int b;
    public final int c;
    public final int e;

    public a_2(Range<Integer> bitrateRange) {
        this(bitrateRange, -1, -1, -1);
    }

    public a_2(Range<Integer> bitrateRange, int sourceFormat, int source, int channelCount) {
        this.a = bitrateRange;
        this.b = sourceFormat;
        this.c = source;
        this.e = channelCount;
    }
}
