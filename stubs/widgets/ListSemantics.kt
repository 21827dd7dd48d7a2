// Stand-in for Compose's lazy list semantics modifier: the list as a collection of its provider's item count, along
// its orientation, scrollable by the user or not, reversed or not.
package widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import lazylist.ListSemanticState

@Suppress("UNUSED_PARAMETER")
fun Modifier.listSemantics(
    itemProvider: () -> LazyLayoutItemProvider,
    state: ListSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean,
): Modifier = element("listSemantics", itemProvider().itemCount, orientation, userScrollEnabled, reverseScrolling)
