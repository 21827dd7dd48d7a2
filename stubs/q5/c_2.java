// Stand-in for CameraX's context helper under its short name, one role of this merged short class: the application context.
package q5;

import android.content.Context;

public final class c_2 {
    // Role: application context (E).
    public static Context E(Context context) {
        return context.getApplicationContext();
    }
}
