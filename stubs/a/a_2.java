// Stand-in for classes R8 merged into one short name: each role below keeps to its own members.
package a;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    // Role: Kotlin's listOf(element) (a.a_2.P(element)): a list of the one element.
    public static List P(Object element) {
        return Collections.singletonList(element);
    }
}
