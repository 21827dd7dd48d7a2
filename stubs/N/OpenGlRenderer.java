// Stand-in for CameraX's OpenGL renderer: d is set once initialized, f is its GL thread, and j lets go of an output surface.
package N;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OpenGlRenderer {
    public final AtomicBoolean d = new AtomicBoolean();
    public Thread f;

    public void j(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
