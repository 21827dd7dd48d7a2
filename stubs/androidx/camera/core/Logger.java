// Stand-in for CameraX's Logger under its API name: forwards to the camera logger x1.d_2.
package androidx.camera.core;

public final class Logger {
    private Logger() {
    }

    public static boolean isDebugEnabled(String tag) {
        return x1.d_2.isDebugEnabled(tag);
    }

    public static void d(String tag, String message) {
        x1.d_2.d(tag, message);
    }

    public static void e(String tag, String message) {
        x1.d_2.e(tag, message);
    }
}
