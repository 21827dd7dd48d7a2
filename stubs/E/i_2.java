// Stand-in for Compose's KeyEventType equality under its short name: r(x, y) for types as ints (0 unknown, 1 up,
// 2 down).
package E;

public final class i_2 {
    private i_2() {
    }

    public static boolean r(int type, int other) {
        return type == other;
    }
}
