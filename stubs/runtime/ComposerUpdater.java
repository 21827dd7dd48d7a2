// Stand-in for Compose's SkippableUpdater under the name the code gives it.
package runtime;

public final class ComposerUpdater extends C0.D0_2 {
    public ComposerUpdater(androidx.compose.runtime.Composer composer) {
        super(composer);
    }
}
