// Stand-in for Media3's AdtsReader: an AAC ADTS audio stream.
package androidx.media3.extractor.ts;

public final class AdtsReader extends ElementaryStreamReader {
    public final boolean exposeId3;

    public AdtsReader(int roleFlags, String language, boolean exposeId3) {
        super(1, language, roleFlags, null);
        this.exposeId3 = exposeId3;
    }
}
