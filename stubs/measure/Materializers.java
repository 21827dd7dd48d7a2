// Stand-in for Compose's modifier materializer under the name the code gives it.
package measure;

import lambdas.ComposableBlock;

public final class Materializers {
    private Materializers() {
    }

    public static ComposableBlock materializerOf(androidx.compose.ui.Modifier modifier) {
        return h1.T_2.i(modifier);
    }
}
