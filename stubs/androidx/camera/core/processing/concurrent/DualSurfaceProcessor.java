// Stand-in for CameraX's DualSurfaceProcessor: its renderer mGlRenderer and the surfaces mOutputSurfaces of its open outputs.
package androidx.camera.core.processing.concurrent;

import android.view.Surface;

import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.SurfaceOutputImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DualSurfaceProcessor {
    public final OpenGlRenderer mGlRenderer = new OpenGlRenderer();
    public final Map<SurfaceOutputImpl, Surface> mOutputSurfaces = new ConcurrentHashMap<>();
}
