// Stand-in for Kotlin's listOf(element) under the short name the code gives it here: P(element) is that one-item list.
package app.ui.common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> P(T element) {
        return CollectionsKt.listOf(element);
    }
}
