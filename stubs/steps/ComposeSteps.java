// Stand-in for the steps of Compose's Layout call under the name the code gives them; endNodes closes a layout's
// four groups in the order the flags give (true closes the node).
package steps;

import app.ui.compose.ComposeHelpers;

public final class ComposeSteps {
    private ComposeSteps() {
    }

    public static void startContent(int changed, androidx.compose.runtime.internal.ComposableLambda materializer, androidx.compose.runtime.SkippableUpdater updater, androidx.compose.runtime.Composer composer, int key) {
        ComposeHelpers.startContent(changed, materializer, updater, composer, key);
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void endNodes(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
        composer.end(fourth);
    }

    public static androidx.compose.ui.Modifier fillWeight(androidx.compose.ui.Modifier modifier) {
        return ComposeHelpers.weighted(modifier);
    }
}
