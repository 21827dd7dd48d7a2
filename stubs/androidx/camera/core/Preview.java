// Stand-in for CameraX's Preview use case: once bound it reports to its callback the size asked for, whether the camera
// has no feed within it, and the feed it gets (the camera's largest quality within that size).
package androidx.camera.core;

import android.util.Size;

import androidx.camera.video.Quality;

import kotlin.jvm.functions.Function3;

public final class Preview extends UseCase {
    private final Size targetResolution;
    private final Function3 onFeed;

    public Preview(Size targetResolution, Function3 onFeed) {
        this.targetResolution = targetResolution;
        this.onFeed = onFeed;
    }

    @Override
    public void onBound(Camera camera) {
        Quality quality = camera.getCameraInfo().bestQualityWithin(targetResolution);
        H3.a_2 feed = quality == null ? null : new H3.a_2(quality.size);
        onFeed.invoke(targetResolution, feed == null, feed);
    }
}
