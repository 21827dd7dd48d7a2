// Stand-in for kotlin.collections' array toList under its short name (x0).
package w4;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static List x0(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
