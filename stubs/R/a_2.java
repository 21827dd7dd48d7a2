// Stand-in for CameraX's AudioSpec under its short name: a is the bitrate range asked for.
package R;

import android.util.Range;

public final class a_2 {
    public final Range<Integer> a;

    public a_2(Range<Integer> bitrate) {
        a = bitrate;
    }
}
