// Stand-in for Compose's KeyEventType equality: equals(x, y) for types as ints (0 unknown, 1 up, 2 down).
package androidx.compose.ui.input.key;

public final class KeyEventType {
    private KeyEventType() {
    }

    public static boolean equals(int type, int other) {
        return type == other;
    }
}
