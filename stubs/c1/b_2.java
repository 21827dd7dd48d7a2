// Stand-in for Compose's KeyEvent under its short name: a is the Android key event it wraps.
package c1;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent event) {
        a = event;
    }
}
