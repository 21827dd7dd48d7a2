// Stand-in for CameraX's CameraInfo: the back camera's zoom state (ratios 1 to 8) and the video qualities it records; a camera2 camera's information (Camera2CameraInfoImpl) is one.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.video.Quality;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.zoom.ImmutableZoomState;

import java.util.List;

public class CameraInfo {
    public static final float MIN_ZOOM_RATIO = 1f;
    public static final float MAX_ZOOM_RATIO = 8f;

    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoomAt(MIN_ZOOM_RATIO));
    private final List<Quality> qualities = List.of(Quality.SD, Quality.HD, Quality.FHD);

    public List<Quality> getSupportedQualities() {
        return qualities;
    }

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    /** The highest quality this camera records whose frame fits within the size, either way round; null if none. */
    public Quality bestQualityWithin(Size size) {
        Quality best = null;
        for (Quality quality : qualities) {
            int longSide = Math.max(quality.size.getWidth(), quality.size.getHeight());
            int shortSide = Math.min(quality.size.getWidth(), quality.size.getHeight());
            if (longSide <= Math.max(size.getWidth(), size.getHeight()) && shortSide <= Math.min(size.getWidth(), size.getHeight())) {
                best = quality;
            }
        }
        return best;
    }

    public static ZoomState zoomAt(float ratio) {
        // Linear zoom runs from 0 at the minimum to 1 at the maximum, even in the field of view (1 / ratio).
        float linear = (1f / MIN_ZOOM_RATIO - 1f / ratio) / (1f / MIN_ZOOM_RATIO - 1f / MAX_ZOOM_RATIO);
        return new ImmutableZoomState(ratio, MAX_ZOOM_RATIO, MIN_ZOOM_RATIO, linear);
    }
}
