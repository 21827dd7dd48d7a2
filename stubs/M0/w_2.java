// Stand-in for Compose's SnapshotStateMap under its short name: a map whose writes schedule recomposition.
package M0;

import java.util.LinkedHashMap;

public final class w_2<K, V> extends LinkedHashMap<K, V> {
    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        if (old != value) {
            runtime.Recomposer.stateChanged(this);
        }
        return old;
    }
}
