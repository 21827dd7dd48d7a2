// Stand-in for Media3's Assertions under its short name: i refuses a false state.
package q2;

public final class a_2 {
    private a_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
