// Stand-in for Media3's LatmReader: an AAC LATM audio stream.
package androidx.media3.extractor.ts;

public final class LatmReader extends ElementaryStreamReader {
    public LatmReader(String language, int roleFlags) {
        super(1, language, roleFlags, null);
    }
}
