// Stand-in for Media3's H263Reader: an H.263 video stream and its user data captions.
package androidx.media3.extractor.ts;

public final class H263Reader extends ElementaryStreamReader {
    public H263Reader(m3.z_2 userDataReader) {
        super(2, null, 0, userDataReader);
    }
}
