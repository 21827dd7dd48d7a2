// Stand-in for CameraX's SurfaceRequest: its Result, how a provided surface was used.
package androidx.camera.core;

import android.view.Surface;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }

    public static final class Result {
        public final int resultCode;
        public final Surface surface;

        public Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }
    }
}
