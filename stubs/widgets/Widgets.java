// Stand-in for Compose foundation's Spacer under the name the code gives it.
package widgets;

public final class Widgets {
    private Widgets() {
    }

    public static void spacer(C0.o_2 composer, O0.l_2 modifier) {
        composer.emitLeaf(-72882467, "Spacer", modifier);
    }
}
