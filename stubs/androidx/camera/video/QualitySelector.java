// Stand-in for CameraX's QualitySelector: the quality a Recorder is asked for.
package androidx.camera.video;

public final class QualitySelector {
    public final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }
}
