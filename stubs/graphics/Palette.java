// Stand-in for the colours the dialogs use: TEXT black, BACKGROUND white.
package graphics;

public final class Palette {
    public static final long TEXT = U0.p_2.pack(0xFF000000L);
    public static final long BACKGROUND = U0.p_2.pack(0xFFFFFFFFL);

    private Palette() {
    }
}
