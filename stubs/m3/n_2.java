// Stand-in for Media3's H264Reader under its short name: an H.264 video stream and its SEI captions.
package m3;

public final class n_2 extends EsReader {
    public final boolean allowNonIdrKeyframes;
    public final boolean detectAccessUnits;

    public n_2(z_2 seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
        super(2, null, 0, seiReader);
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
    }
}
