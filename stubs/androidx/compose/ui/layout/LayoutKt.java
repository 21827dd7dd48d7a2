// Stand-in for Compose's modifier materializer: materializerOf is a composable block that gives the current node its
// modifier.
package androidx.compose.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static ComposableLambda materializerOf(androidx.compose.ui.Modifier modifier) {
        // Sets modifier as given; Compose first materializes its composed elements.
        return new ComposableLambda(-1586257396, (Function3) (updater, composer, changed) -> {
            ((androidx.compose.runtime.Composer) composer).set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier);
            return Unit.INSTANCE;
        });
    }
}
