// Stand-in for CameraX's Recorder under its API name: the same recorder as R.E_2, built with a quality selector, recording at its
// quality's frame size.
package androidx.camera.video;

public final class Recorder extends R.E_2 {
    public final QualitySelector qualitySelector;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
        this.frameSize = qualitySelector == null ? null : qualitySelector.quality.size;
    }

    public static final class Builder {
        private QualitySelector qualitySelector;

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
