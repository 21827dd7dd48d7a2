// Stand-in for Compose foundation's Spacer under the name the code gives it.
package app.ui.layout;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(C0.o_2 composer, O0.l_2 modifier) {
        widgets.Widgets.spacer(composer, modifier);
    }
}
