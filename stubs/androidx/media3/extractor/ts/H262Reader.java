// Stand-in for Media3's H262Reader: an MPEG-2 video stream and its user data captions.
package androidx.media3.extractor.ts;

public final class H262Reader extends ElementaryStreamReader {
    public H262Reader(m3.z_2 userDataReader) {
        super(2, null, 0, userDataReader);
    }
}
