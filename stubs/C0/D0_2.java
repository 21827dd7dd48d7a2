// Stand-in for Compose's SkippableUpdater under its short name: the composer whose current node the content updates.
package C0;

import androidx.compose.runtime.Composer;

public class D0_2 {
    public final Composer composer;

    public D0_2(Composer composer) {
        this.composer = composer;
    }
}
