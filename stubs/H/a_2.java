// Stand-in for classes R8 merged into one short name: each role below keeps to its own members.
package H;

import android.app.Activity;

public final class a_2 {
    private a_2() {
    }

    // Role: AndroidX core's runtime permission request (H.a_2.n(activity, permissions)), with request code 0.
    public static void n(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 0);
    }
}
