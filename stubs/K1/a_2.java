// Stand-in for AndroidX's app-ops compat (API 29) under its short name: c the manager, b the op package name.
package K1;

import android.app.AppOpsManager;
import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
