// Stand-in for Compose's GridItemSpan: packedValue is the span in grid cells.
package androidx.compose.foundation.lazy.grid;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long span) {
        packedValue = span;
    }
}
