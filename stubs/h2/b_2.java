// Stand-in for a grid span bucket under its short name (new h2.b_2(firstItemIndex, firstItemKnownSpan)): where a
// bucket of grid lines starts.
package h2;

public final class b_2 {
    public int firstItemIndex;
    public int firstItemKnownSpan;

    public b_2(int firstItemIndex, int firstItemKnownSpan) {
        this.firstItemIndex = firstItemIndex;
        this.firstItemKnownSpan = firstItemKnownSpan;
    }
}
