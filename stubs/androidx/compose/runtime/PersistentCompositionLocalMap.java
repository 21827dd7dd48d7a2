// Stand-in for Compose's PersistentCompositionLocalMap: an immutable map from a local to its value; with() gives a
// map that also provides one more value.
package androidx.compose.runtime;

import java.util.HashMap;
import java.util.Map;

public final class PersistentCompositionLocalMap implements CompositionLocalMap {
    public static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final Map<Object, Object> values;

    private PersistentCompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }

    public PersistentCompositionLocalMap with(Object local, Object value) {
        Map<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new PersistentCompositionLocalMap(copy);
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }
}
