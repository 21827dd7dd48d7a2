// Stand-in for Compose's snapshot mutation policies: structuralPolicy compares with equals, referentialPolicy by
// identity, neverEqualPolicy never calls two values equal.
package C0;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class SnapshotPolicies implements U_2, SnapshotMutationPolicy<Object> {
    public static final SnapshotPolicies structuralPolicy = new SnapshotPolicies(0);
    public static final SnapshotPolicies referentialPolicy = new SnapshotPolicies(1);
    public static final SnapshotPolicies neverEqualPolicy = new SnapshotPolicies(2);

    private final int kind;

    private SnapshotPolicies(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return java.util.Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        return kind == 0 ? "StructuralEqualityPolicy" : kind == 1 ? "ReferentialEqualityPolicy" : "NeverEqualPolicy";
    }
}
