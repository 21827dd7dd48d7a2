// Stand-in for Compose's persistent composition local map: an immutable map from a local to its value; with() gives a
// map that also provides one more value.
package runtime;

import java.util.HashMap;
import java.util.Map;

public final class LocalsMap implements C0.k0_2 {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    private final Map<Object, Object> values;

    private LocalsMap(Map<Object, Object> values) {
        this.values = values;
    }

    public LocalsMap with(Object local, Object value) {
        Map<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalsMap(copy);
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }

    @Override
    public Object get(Object local) {
        return values.get(local);
    }
}
