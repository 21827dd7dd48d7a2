// Stand-in for Media3's AC-3 (kind 0) and AC-4 (kind 1) readers under one short name: a Dolby audio stream.
package m3;

import androidx.media3.extractor.ts.ElementaryStreamReader;

public final class a_2 extends ElementaryStreamReader {
    public final int kind;

    public a_2(int roleFlags, int kind, String language) {
        super(1, language, roleFlags, null);
        this.kind = kind;
    }
}
