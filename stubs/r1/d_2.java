// Stand-in for Compose's TextRange under its short name: a selection from start (the anchor) to end (the cursor).
package r1;

public final class d_2 {
    public final int start;
    public final int end;

    public d_2(int start, int end) {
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
        return other instanceof d_2 && ((d_2) other).start == start && ((d_2) other).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
