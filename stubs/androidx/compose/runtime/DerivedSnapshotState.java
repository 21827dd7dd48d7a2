// Stand-in for Compose's derived state: its value is computed from the calculation each time it is read.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class DerivedSnapshotState<T> implements State<T> {
    private final Function0<T> calculation;

    public DerivedSnapshotState(Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        // The value is recomputed on every read; Compose caches it until a state it read changes.
        return calculation.invoke();
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + getValue() + ")";
    }
}
