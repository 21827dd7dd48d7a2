// Stand-in for Media3's DtsReader: a DTS audio stream, read with the given
// largest frame header.
package androidx.media3.extractor.ts;

public final class DtsReader extends ElementaryStreamReader {
    public final int maxHeaderSize;

    public DtsReader(int roleFlags, int maxHeaderSize, String language) {
        super(1, language, roleFlags, null);
        this.maxHeaderSize = maxHeaderSize;
    }
}
