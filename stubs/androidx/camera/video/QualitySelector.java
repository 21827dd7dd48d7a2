// Stand-in for CameraX's QualitySelector: the quality a Recorder is asked for; the qualities a camera records and their
// frame sizes.
package androidx.camera.video;

import android.util.Size;

import java.util.List;

public final class QualitySelector {
    public final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }

    public static List<Quality> getSupportedQualities(androidx.camera.core.CameraInfo cameraInfo) {
        return cameraInfo.getSupportedQualities();
    }

    /** The quality's frame size on the camera, or null if the camera does not record it. */
    public static Size getResolution(androidx.camera.core.CameraInfo cameraInfo, Quality quality) {
        // Any listed quality gets its fixed size here, while CameraX asks the camera for the
        // resolution.
        return cameraInfo.getSupportedQualities().contains(quality) ? quality.size : null;
    }
}
