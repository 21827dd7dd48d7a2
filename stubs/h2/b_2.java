// Stand-in for classes R8 merged under one short name: each role below is reached by its constructor.
package h2;

public final class b_2 {
    // Role: grid span bucket (new h2.b_2(firstItemIndex, firstItemKnownSpan)): where a bucket of grid
    // lines starts.
    public int firstItemIndex;
    public int firstItemKnownSpan;

    public b_2(int firstItemIndex, int firstItemKnownSpan) {
        this.firstItemIndex = firstItemIndex;
        this.firstItemKnownSpan = firstItemKnownSpan;
    }
}
