// Stand-in for Compose's snapshot int state: an int held as state; k(value) sets it.
package C0;

public final class ParcelableSnapshotMutableIntState extends ParcelableSnapshotMutableState<Integer>
        implements androidx.compose.runtime.MutableIntState {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, (androidx.compose.runtime.SnapshotMutationPolicy) SnapshotPolicies.structuralPolicy);
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    public void k(int value) {
        setValue(value);
    }
}
