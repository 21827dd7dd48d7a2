// Stand-in for Compose foundation's Spacer under the name the code gives it.
package app.ui.layout;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        widgets.Widgets.spacer(composer, modifier);
    }
}
