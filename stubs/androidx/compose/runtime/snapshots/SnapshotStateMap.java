// Stand-in for Compose's SnapshotStateMap: a map whose writes schedule recomposition.
package androidx.compose.runtime.snapshots;

import java.util.LinkedHashMap;

public final class SnapshotStateMap<K, V> extends LinkedHashMap<K, V> {
    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        // Only put reports; Compose's remove and clear also do.
        if (old != value) {
            runtime.Recomposer.stateChanged(this);
        }
        return old;
    }
}
