// Stand-in for Compose's Updater.set and changed flags under the name the code gives them.
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void set(Composer composer, node.NodeSetter setter, Object value) {
        composer.set(setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return C0.ComposeRuntime.updateChangedFlags(flags);
    }
}
