// Stand-in for mp4parser's Movie under its short name: a adds a track, field a is the matrix written
// out, field b the tracks.
package B5;

import java.util.List;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.support.Matrix;

public class e_2 extends Movie {
    public Matrix a = super.getMatrix();
    public final List<Track> b = getTracks();

    public void a(Track track) {
        addTrack(track);
    }

    @Override
    public Matrix getMatrix() {
        return a;
    }
}
