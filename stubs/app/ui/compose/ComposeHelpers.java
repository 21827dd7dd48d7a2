// Stand-in for the steps of Compose's Layout call: startContent materializes the node's modifier and opens the
// content group; updateCompositeKeyHash stores and sets the node's key hash; weighted is RowScope.weight(1).
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import ui.ModifierElement;
import ui.UiModifier;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void startContent(int changed, K0.b_2 materializer, C0.D0_2 updater, C0.o_2 composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.S(key);
    }

    public static void updateCompositeKeyHash(int hash, C0.o_2 composer, int value, Object setter) {
        composer.d0(Integer.valueOf(hash));
        ((Function2) setter).invoke(composer.currentNode(), Integer.valueOf(value));
    }

    public static UiModifier weighted(O0.l_2 modifier) {
        return UiModifier.with(modifier, new ModifierElement("weight", 1f, true));
    }
}
