// Stand-in for CameraX's Quality under its short name: a named video quality and its frame size.
package R;

import android.util.Size;

public class h {
    public final String name;
    public final Size size;

    public h(String name, Size size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String toString() {
        return name;
    }
}
