// Stand-in for the steps of Compose's Layout call under the name the code gives them; endNodes closes a layout's
// four groups in the order the flags give (true closes the node).
package steps;

import app.ui.compose.ComposeHelpers;

public final class ComposeSteps {
    private ComposeSteps() {
    }

    public static void startContent(int changed, K0.b_2 materializer, C0.D0_2 updater, C0.o_2 composer, int key) {
        ComposeHelpers.startContent(changed, materializer, updater, composer, key);
    }

    public static void updateKeyHash(int hash, C0.o_2 composer, int value, Object setter) {
        ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static void endNodes(C0.o_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
        composer.r(fourth);
    }

    public static ui.UiModifier fillWeight(O0.l_2 modifier) {
        return ComposeHelpers.weighted(modifier);
    }
}
