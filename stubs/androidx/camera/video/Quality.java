// Stand-in for CameraX's Quality under its API name: the same qualities as R.h, with their frame sizes.
package androidx.camera.video;

import android.util.Size;

public final class Quality extends R.h {
    public static final Quality SD = new Quality("SD", new Size(720, 480));
    public static final Quality HD = new Quality("HD", new Size(1280, 720));
    public static final Quality FHD = new Quality("FHD", new Size(1920, 1080));
    public static final Quality UHD = new Quality("UHD", new Size(3840, 2160));

    private Quality(String name, Size size) {
        super(name, size);
    }
}
