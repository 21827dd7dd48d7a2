// Stand-in for the shape the dialogs' background uses: a rounded rectangle.
package graphics;

public final class Shapes {
    public static final U0.B_2 BACKGROUND_SHAPE = new U0.B_2("RoundedCorner");

    private Shapes() {
    }
}
