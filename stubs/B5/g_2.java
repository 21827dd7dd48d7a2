// Stand-in for mp4parser's PIFF track under its short name: an MP4 track whose sample encryption
// entries (f0) its caller copies from the fragments' sample encryption boxes.
package B5;

import org.mp4parser.Container;
import org.mp4parser.muxer.RandomAccessSource;

public class g_2 extends b_2 {
    public g_2(long trackId, Container isoFile, RandomAccessSource source, String name) {
        super(trackId, isoFile, source, name);
    }
}
