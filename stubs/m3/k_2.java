// Stand-in for Media3's H263Reader under its short name: an H.263 video stream and its user data captions.
package m3;

public final class k_2 extends EsReader {
    public k_2(z_2 userDataReader) {
        super(2, null, 0, userDataReader);
    }
}
