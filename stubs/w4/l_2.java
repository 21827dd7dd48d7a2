// Stand-in for kotlin.collections' listOf under its short name (c0).
package w4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List c0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
