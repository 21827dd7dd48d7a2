// Stand-in for CameraX's ContextUtil: getApplicationContext gives the application context.
package androidx.camera.core.impl.utils;

import android.content.Context;

public final class ContextUtil {
    private ContextUtil() {
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }
}
