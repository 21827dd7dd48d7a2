// Stand-in for Compose's modifier materializer under its short name: i is a composable block that gives the current
// node its modifier.
package h1;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableBlock;

public final class T_2 {
    private T_2() {
    }

    public static ComposableBlock i(androidx.compose.ui.Modifier modifier) {
        return new ComposableBlock(-1586257396, (Function3) (updater, composer, changed) -> {
            ((androidx.compose.runtime.Composer) composer).set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
            return Unit.INSTANCE;
        });
    }
}
