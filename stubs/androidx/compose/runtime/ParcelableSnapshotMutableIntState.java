// Stand-in for Compose's snapshot int state: an int held as state.
package androidx.compose.runtime;

public final class ParcelableSnapshotMutableIntState extends ParcelableSnapshotMutableState<Integer>
        implements MutableIntState {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, (SnapshotMutationPolicy) C0.SnapshotPolicies.structuralPolicy);
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
