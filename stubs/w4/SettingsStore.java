// Stand-in for kotlin.collections' array toList under the name the code gives it.
package w4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class SettingsStore {
    private SettingsStore() {
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
