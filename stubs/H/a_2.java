// Stand-in for AndroidX's app-ops compat under its short name, one role of this merged short class: the RECORD_AUDIO op and proxy-op checks.
package H;

import android.app.AppOpsManager;
import android.content.Context;

public final class a_2 {
    // Role: app-ops compat (m the RECORD_AUDIO op, i the manager, l note a proxy op).
    public static String m() {
        return AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
    }

    public static Object i(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int l(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
