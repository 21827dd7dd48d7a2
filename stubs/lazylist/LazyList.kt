// Stand-in for Compose's lazy list state and measuring: the state (orientation, what the last measure laid out,
// the modifiers and sources the list hangs on), the measured items, and a measure that stacks the provider's items
// along the main axis at the configured extent, within the constraints and content padding.
package lazylist

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

class ListState : ScrollableState {
    /** Whether the items follow each other top to bottom (else left to right); the list sets it. */
    var isVertical = true

    /** The items the last measure laid out, in order. */
    var layoutItems: List<ListItem> = emptyList()
        internal set

    val interactionSource = MutableInteractionSource()
    val prefetchState = LazyLayoutPrefetchState()
    val beyondBoundsInfo = ListBeyondBoundsInfo()
    val remeasurementModifier: Modifier = Modifier.element("remeasurement")
    val awaitLayoutModifier: Modifier = Modifier.element("awaitLayout")
}

/** Items kept composed beyond the visible ones; every item is composed here, so none need keeping. */
class ListBeyondBoundsInfo

class ListBeyondBoundsState(val state: ListState)

class ListSemanticState(val state: ListState)

/** A measured item: its index and key, its offset along the main axis and its size, in px. */
data class ListItem(val index: Int, val key: Any, val offset: Int, val size: IntSize)

/** The main-axis extent of every item. */
data class ListMeasureConfig(val itemExtent: Dp)

/**
 * Lays the provider's items out one after another from the leading content padding, each itemExtent long and as
 * wide as the list, until the main axis is full; reverseLayout counts offsets from the far end. Records them on
 * state. Items fill the cross axis and have no gaps, so alignment and arrangement have nothing to move; nothing
 * animates, so the scope is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun measureList(
    scope: LazyLayoutMeasureScope,
    constraints: Constraints,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    itemProvider: () -> LazyLayoutItemProvider,
    measureConfig: ListMeasureConfig,
    state: ListState,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    coroutineScope: CoroutineScope,
): MeasureResult = with(scope) {
    val provider = itemProvider()
    val vertical = state.isVertical
    val extent = measureConfig.itemExtent.roundToPx()
    val ltr = LayoutDirection.Ltr
    val before = (if (vertical) contentPadding.calculateTopPadding() else contentPadding.calculateLeftPadding(ltr)).roundToPx()
    val after = (if (vertical) contentPadding.calculateBottomPadding() else contentPadding.calculateRightPadding(ltr)).roundToPx()
    val mainMin = if (vertical) constraints.minHeight else constraints.minWidth
    val mainMax = if (vertical) constraints.maxHeight else constraints.maxWidth
    val cross = if (vertical) {
        if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
    } else {
        if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
    }
    val items = mutableListOf<ListItem>()
    var offset = before
    while (items.size < provider.itemCount && offset < mainMax - after) {
        val index = items.size
        items += ListItem(index, provider.getKey(index), offset, if (vertical) IntSize(cross, extent) else IntSize(extent, cross))
        offset += extent
    }
    val mainSize = (offset.toLong() + after).coerceIn(mainMin.toLong(), mainMax.toLong()).toInt()
    state.layoutItems = if (reverseLayout) items.map { it.copy(offset = mainSize - it.offset - extent) } else items
    object : MeasureResult {
        override val width = if (vertical) cross else mainSize
        override val height = if (vertical) mainSize else cross

        override fun placeChildren() {}
    }
}
