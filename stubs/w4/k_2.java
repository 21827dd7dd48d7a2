// Stand-in for kotlin.collections' iterable helpers under their short name: p0 joinToString with defaults (mask bits
// 1 separator, 2 prefix, 4 postfix, 32 transform), l0 firstOrNull, t0 plus an element.
package w4;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object l0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List t0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }
}
