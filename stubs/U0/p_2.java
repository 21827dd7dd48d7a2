// Stand-in for Compose's Color under its short name: colours are packed as Compose packs sRGB ones (ARGB in the
// high 32 bits); d is white.
package U0;

public final class p_2 {
    public static final long d = pack(0xFFFFFFFFL);

    private p_2() {
    }

    public static long pack(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
