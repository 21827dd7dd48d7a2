// Stand-in for Compose's LazyGridInterval: span gives an item's span from the span scope and the item's index within
// its interval.
package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function2;

public final class LazyGridInterval {
    public final Function2 span;

    public LazyGridInterval(Function2 span) {
        this.span = span;
    }
}
