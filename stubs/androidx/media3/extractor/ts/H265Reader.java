// Stand-in for Media3's H265Reader: an H.265 video stream and its SEI captions.
package androidx.media3.extractor.ts;

public final class H265Reader extends ElementaryStreamReader {
    public H265Reader(m3.z_2 seiReader) {
        super(2, null, 0, seiReader);
    }
}
