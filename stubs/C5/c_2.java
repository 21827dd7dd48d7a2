// Stand-in for mp4parser's DefaultMp4Builder under its short name: a(movie) builds the MP4 boxes.
// Fields a to d stand for the builder's own tables, which the caller sets up empty.
package C5;

import java.util.Map;
import java.util.Set;

import org.mp4parser.Container;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;

public class c_2 extends DefaultMp4Builder {
    public Map a;
    public Set b;
    public Map c;
    public Map d;

    public Container a(Movie movie) {
        return build(movie);
    }
}
