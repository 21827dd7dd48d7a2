// Stand-in for CameraX's Logger under its short name: d logs at debug level, e at error level.
package x1;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
