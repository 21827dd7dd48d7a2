// Stand-in for kotlin.collections.EmptyList under the name the code gives it: INSTANCE is the empty list.
package w4;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
