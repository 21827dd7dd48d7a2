// Stand-in for Compose's runtime functions under their short name: L Updater.set on the current node.
package C0;

import androidx.compose.runtime.Composer;

public final class p_2 {
    private p_2() {
    }

    public static void L(Composer composer, Object setter, Object value) {
        composer.set(setter, value);
    }
}
