// Stand-in for Compose's beyond-bounds layout modifier: marks a scrolling list (its direction and orientation)
// whose items may be laid out beyond its bounds; disabled, it adds nothing.
package support

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.LayoutDirection
import lazylist.ListBeyondBoundsInfo
import lazylist.ListBeyondBoundsState

@Suppress("UNUSED_PARAMETER")
fun Modifier.beyondBoundsModifier(
    state: ListBeyondBoundsState,
    beyondBoundsInfo: ListBeyondBoundsInfo,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
    enabled: Boolean,
): Modifier = if (enabled) element("beyondBounds", orientation, reverseLayout, layoutDirection) else this
