// Stand-in for Compose's text equality under its short name: a(x, y) is whether two texts have the same characters.
package r1;

import android.text.TextUtils;

public final class B_2 {
    private B_2() {
    }

    public static boolean a(CharSequence first, CharSequence second) {
        return TextUtils.equals(first, second);
    }
}
