// Stand-in for CameraX's OpenGlRenderer: mInitialized is set once initialized, mGlThread is its GL thread, and removeOutputSurfaceInternal lets go of an output surface.
package androidx.camera.core.processing;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenGlRenderer {
    public final AtomicBoolean mInitialized = new AtomicBoolean();
    public Thread mGlThread;

    public void removeOutputSurfaceInternal(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
