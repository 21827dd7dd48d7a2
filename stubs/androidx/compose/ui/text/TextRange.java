// Stand-in for Compose's TextRange: a selection from start (the anchor) to end (the cursor).
package androidx.compose.ui.text;

public final class TextRange {
    public final int start;
    public final int end;

    /**
     * A negative start or end is kept as given here, while Compose's TextRange throws
     * IllegalArgumentException for either.
     */
    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int min() {
        return Math.min(start, end);
    }

    public int max() {
        return Math.max(start, end);
    }

    public boolean collapsed() {
        return start == end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).start == start && ((TextRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
