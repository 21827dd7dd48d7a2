// Stand-in for Compose's SkippableUpdater: the composer whose current node the content updates.
package androidx.compose.runtime;

public class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
