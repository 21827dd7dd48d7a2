// Stand-in for Compose's Updater.set and changed flags under the name the code gives them.
package runtime;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static void set(UiComposer composer, node.NodeSetter setter, Object value) {
        composer.L(setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return C0.ComposeRuntime.updateChangedFlags(flags);
    }
}
