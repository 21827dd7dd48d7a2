// Stand-in for Compose's lazyLayoutBeyondBoundsModifier: marks a scrolling list (its direction and orientation)
// whose items may be laid out beyond its bounds; disabled, it adds nothing.
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.LayoutDirection

/** Items kept composed beyond the visible ones; every item is composed here, so none need keeping. */
class LazyLayoutBeyondBoundsInfo

@Suppress("UNUSED_PARAMETER")
fun Modifier.lazyLayoutBeyondBoundsModifier(
    state: LazyListBeyondBoundsState,
    beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
    enabled: Boolean,
): Modifier = if (enabled) element("beyondBounds", orientation, reverseLayout, layoutDirection) else this
