// Stand-in for Compose's grid LineConfiguration under its short name: the spans b of the items from
// index a.
package H0;

import java.util.List;

public final class n_2 {
    public final int a;
    public final List b;

    public n_2(int firstItemIndex, List spans) {
        a = firstItemIndex;
        b = spans;
    }
}
