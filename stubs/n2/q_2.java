// Stand-in for Media3's Format under its short name: a track's id, sample mime type, language and
// initialization data; H is the crypto type (0: none), p the subsample offset.
package n2;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final List<byte[]> initializationData = new ArrayList<>();
    public int H;
    public long p = Long.MAX_VALUE;

    public q_2(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }
}
