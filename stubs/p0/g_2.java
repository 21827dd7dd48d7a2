// Stand-in for Compose's LazyGridInterval under its short name: b gives an item's span from the span
// scope and the item's index within its interval.
package p0;

import kotlin.jvm.functions.Function2;

public final class g_2 {
    public final Function2 b;

    public g_2(Function2 span) {
        b = span;
    }
}
