// Stand-in for Media3's H262Reader under its short name: an MPEG-2 video stream and its user data captions.
package m3;

public final class h extends EsReader {
    public h(z_2 userDataReader) {
        super(2, null, 0, userDataReader);
    }
}
