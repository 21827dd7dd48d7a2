// Stand-in for Compose's LazyGridIntervalContent: the grid's item intervals.
package androidx.compose.foundation.lazy.grid;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;

public final class LazyGridIntervalContent {
    public final MutableIntervalList intervals = new MutableIntervalList();
}
