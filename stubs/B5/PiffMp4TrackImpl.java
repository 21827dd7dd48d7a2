// Stand-in for mp4parser's PIFF track: an MP4 track whose sample encryption entries its caller copies
// from the fragments' sample encryption boxes.
package B5;

import org.mp4parser.Container;
import org.mp4parser.muxer.RandomAccessSource;

/**
 * Reads no PIFF encryption boxes, unlike mp4parser's.
 */
public class PiffMp4TrackImpl extends CencMp4TrackImplImpl {
    public PiffMp4TrackImpl(long trackId, Container isoFile, RandomAccessSource source, String name) {
        super(trackId, isoFile, source, name);
    }
}
