// Stand-in for CameraX's Logger under its short name, one role of this merged short class: logs through android.util.Log.
package x1;

import android.util.Log;

public final class d_2 {
    // Role: camera logger (static d, e, isDebugEnabled).
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
