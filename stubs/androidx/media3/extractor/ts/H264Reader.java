// Stand-in for Media3's H264Reader: an H.264 video stream and its SEI captions.
package androidx.media3.extractor.ts;

public final class H264Reader extends ElementaryStreamReader {
    public final boolean allowNonIdrKeyframes;
    public final boolean detectAccessUnits;

    public H264Reader(m3.z_2 seiReader, boolean allowNonIdrKeyframes, boolean detectAccessUnits) {
        super(2, null, 0, seiReader);
        this.allowNonIdrKeyframes = allowNonIdrKeyframes;
        this.detectAccessUnits = detectAccessUnits;
    }
}
