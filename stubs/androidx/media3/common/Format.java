// Stand-in for Media3's Format: a track's id, sample mime type, language and initialization data;
// cryptoType 0 is none.
package androidx.media3.common;

import java.util.ArrayList;
import java.util.List;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final List<byte[]> initializationData = new ArrayList<>();
    public int cryptoType;
    public long subsampleOffsetUs = Long.MAX_VALUE;

    public Format(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }
}
