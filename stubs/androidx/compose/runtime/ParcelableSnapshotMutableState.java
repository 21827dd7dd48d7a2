// Stand-in for Compose's snapshot mutable state: holds a value; a write the policy does not call equivalent
// schedules recomposition.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState<T> implements MutableState<T> {
    private final SnapshotMutationPolicy<T> policy;
    private volatile T value;

    public ParcelableSnapshotMutableState(T value, SnapshotMutationPolicy<T> policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public T getValue() {
        runtime.Recomposer.stateRead(this);
        return value;
    }

    @Override
    public void setValue(T newValue) {
        // The write takes effect at once with no snapshot isolation, unlike Compose's
        // snapshot-scoped writes.
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
            runtime.Recomposer.stateChanged(this);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
