// Stand-in for mp4parser's Mp4TrackImpl under its short name: a plain track of an MP4 file.
package B5;

import org.mp4parser.Container;
import org.mp4parser.muxer.Mp4TrackImpl;
import org.mp4parser.muxer.RandomAccessSource;

public class f_2 extends Mp4TrackImpl implements i_2 {
    public f_2(long trackId, Container isoFile, RandomAccessSource source, String name) {
        super(trackId, isoFile, source, name);
    }
}
