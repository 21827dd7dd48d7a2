// Stand-in for classes R8 merged into one short name: each role below keeps to its own members.
package H;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    // Role: AndroidX core's runtime permission request (H.a_2.n(activity, permissions)), with request code 0.
    public static void n(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }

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
