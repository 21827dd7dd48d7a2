// Stand-in for Compose's LazyGridInterval under its short name: b gives an item's span from the span
// scope and the item's index within its interval.
package p0;

public final class g_2 {
    public final I4.e_2 b;

    public g_2(I4.e_2 span) {
        b = span;
    }
}
