// Stand-in for the shape the dialogs' background uses: a rounded rectangle.
package graphics;

public final class Shapes {
    public static final androidx.compose.ui.graphics.NamedShape BACKGROUND_SHAPE =
            new androidx.compose.ui.graphics.NamedShape("RoundedCorner");

    private Shapes() {
    }
}
