// Stand-in for Compose's snapshot int state: an int held as state.
package androidx.compose.runtime;

public final class ParcelableSnapshotMutableIntState extends ParcelableSnapshotMutableState<Integer>
        implements MutableIntState {
    public ParcelableSnapshotMutableIntState(int value) {
        super(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public int getIntValue() {
        return getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
