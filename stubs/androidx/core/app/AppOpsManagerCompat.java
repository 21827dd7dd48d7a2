// Stand-in for AndroidX core's AppOpsManagerCompat: its API 29 part, the app-ops manager and the op package name.
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsManagerCompat {
    private AppOpsManagerCompat() {
    }

    public static final class Api29Impl {
        private Api29Impl() {
        }

        public static AppOpsManager getSystemService(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
