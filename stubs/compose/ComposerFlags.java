// Stand-in for Compose's changed flags helper under the name the code gives it.
package compose;

public final class ComposerFlags {
    private ComposerFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return C0.ComposeRuntime.updateChangedFlags(flags);
    }
}
