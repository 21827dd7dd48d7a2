// Stand-in for Compose's lazyLayoutSemantics modifier and the lazy list's LazyLayoutSemanticState: the list as a
// collection of its provider's item count, along its orientation, scrollable by the user or not, reversed or not.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

class LazyLayoutSemanticState(val state: LazyListState)

@Suppress("UNUSED_PARAMETER")
fun Modifier.lazyLayoutSemantics(
    itemProvider: () -> LazyLayoutItemProvider,
    state: LazyLayoutSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean,
): Modifier = element("listSemantics", itemProvider().itemCount, orientation, userScrollEnabled, reverseScrolling)
