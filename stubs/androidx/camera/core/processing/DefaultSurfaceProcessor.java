// Stand-in for CameraX's DefaultSurfaceProcessor: its renderer mGlRenderer and the surfaces mOutputSurfaces of its open outputs.
package androidx.camera.core.processing;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DefaultSurfaceProcessor {
    public final OpenGlRenderer mGlRenderer = new OpenGlRenderer();
    public final Map<SurfaceOutputImpl, Surface> mOutputSurfaces = new ConcurrentHashMap<>();
}
