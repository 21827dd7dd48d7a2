// Stand-in for CameraX's Quality: the named video qualities and their frame sizes.
package androidx.camera.video;

import android.util.Size;

public final class Quality {
    public static final Quality SD = new Quality("SD", new Size(720, 480));
    public static final Quality HD = new Quality("HD", new Size(1280, 720));
    public static final Quality FHD = new Quality("FHD", new Size(1920, 1080));
    public static final Quality UHD = new Quality("UHD", new Size(3840, 2160));

    public final String name;
    /**
     * One frame size per quality here, unlike CameraX, whose SD also lists 640x480.
     */
    public final Size size;

    private Quality(String name, Size size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String toString() {
        return name;
    }
}
