// Stand-in for mp4parser's AppendTrack under its short name: the given tracks played one after another.
package E5;

import java.io.IOException;

import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.tracks.AppendTrack;

public class a_2 extends AppendTrack {
    public a_2(Track... tracks) throws IOException {
        super(tracks);
    }
}
