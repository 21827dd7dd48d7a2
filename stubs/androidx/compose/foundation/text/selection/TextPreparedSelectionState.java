// Stand-in for Compose's TextPreparedSelectionState: cachedX is the column kept across consecutive
// up and down moves, or null.
package androidx.compose.foundation.text.selection;

public final class TextPreparedSelectionState {
    public Integer cachedX;
}
