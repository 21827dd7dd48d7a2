// Stand-in for the camera feed a bound preview gets: the resolution it streams at.
package H3;

import android.util.Size;

public final class a_2 {
    public final Size resolution;

    public a_2(Size resolution) {
        this.resolution = resolution;
    }
}
