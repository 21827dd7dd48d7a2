// Stand-in for CameraX's SurfaceRequest.Result under its short name: how a provided surface was used.
package z;

import android.view.Surface;

public final class i_2 {
    public final int a;
    public final Surface b;

    public i_2(int resultCode, Surface surface) {
        this.a = resultCode;
        this.b = surface;
    }
}
