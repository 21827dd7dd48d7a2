// Stand-in for the colours the dialogs use: TEXT black, BACKGROUND white.
package graphics;

public final class Palette {
    public static final long TEXT = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
    public static final long BACKGROUND = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);

    private Palette() {
    }
}
