// Stand-in for Media3's Assertions: checkArgument refuses a false expression.
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
