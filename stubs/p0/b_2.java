// Stand-in for Compose's GridItemSpan under its short name: a is the span in grid cells.
package p0;

public final class b_2 {
    public final long a;

    public b_2(long span) {
        a = span;
    }
}
