// Stand-in for Media3's H265Reader under its short name: an H.265 video stream and its SEI captions.
package m3;

public final class p_2 extends EsReader {
    public p_2(z_2 seiReader) {
        super(2, null, 0, seiReader);
    }
}
