// Stand-in for Compose's Updater.set under the name the code gives it.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void set(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        composer.set(setter, value);
    }
}
