// Stand-in for Compose's Box, Column and Row measure policies: which layout a node is and with what arrangement and
// alignment; equal settings give equal policies.
package layouts;

import java.util.Objects;

public final class LayoutPolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy policy = (LayoutPolicy) other;
        return kind.equals(policy.kind) && Objects.equals(arrangement, policy.arrangement)
                && Objects.equals(alignment, policy.alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment);
    }

    @Override
    public String toString() {
        return kind;
    }
}
