// Stand-in for Compose foundation's Spacer under the name the code gives it.
package app.ui.layout;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, O0.l_2 modifier) {
        widgets.Widgets.spacer(composer, modifier);
    }
}
