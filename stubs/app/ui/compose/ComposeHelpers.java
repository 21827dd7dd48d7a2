// Stand-in for the steps of Compose's Layout call: startContent materializes the node's modifier and opens the
// content group; updateCompositeKeyHash stores and sets the node's key hash; weighted is RowScope.weight(1).
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import ui.ModifierElement;
import ui.UiModifier;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void startContent(int changed, androidx.compose.runtime.internal.ComposableLambda materializer, androidx.compose.runtime.SkippableUpdater updater, androidx.compose.runtime.Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        // Compose does this only when inserting or when the remembered hash changed, and through
        // composer.apply; here it always runs at once.
        composer.updateRememberedValue(Integer.valueOf(hash));
        ((Function2) setter).invoke(composer.currentNode(), Integer.valueOf(value));
    }

    public static androidx.compose.ui.Modifier weighted(androidx.compose.ui.Modifier modifier) {
        return UiModifier.with(modifier, new ModifierElement("weight", 1f, true));
    }
}
