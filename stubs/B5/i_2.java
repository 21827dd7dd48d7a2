// Stand-in for mp4parser's Track under its short name: the tracks this project reads from MP4 files.
package B5;

import org.mp4parser.muxer.Track;

public interface i_2 extends Track {
}
