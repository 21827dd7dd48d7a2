// Stand-in for CameraX's DefaultSurfaceProcessor under its short name: its renderer a and the surfaces a0 of its open outputs.
package L;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    public final N.OpenGlRenderer a = new N.OpenGlRenderer();
    public final Map<L.o_2, Surface> a0 = new ConcurrentHashMap<>();
}
