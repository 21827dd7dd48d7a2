// Stand-in for Compose's lazy list measuring: a measure that stacks the provider's items along the main axis at the
// configured extent, within the constraints and content padding.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import lazylist.ListItem
import lazylist.ListMeasureConfig

/**
 * Lays the provider's items out one after another from the leading content padding, each itemExtent long and as
 * wide as the list, until the main axis is full; reverseLayout counts offsets from the far end. Records them on
 * state. Items fill the cross axis and have no gaps, so alignment and arrangement have nothing to move; nothing
 * animates, so the scope is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun measureLazyList(
    scope: LazyLayoutMeasureScope,
    constraints: Constraints,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    itemProvider: () -> LazyLayoutItemProvider,
    measureConfig: ListMeasureConfig,
    state: LazyListState,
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
    // This stub always lays items out from index 0 with no scroll offset, unlike Compose, which
    // starts from the state's first visible item and offset.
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

        /**
         * Nothing is placed in this stub, unlike Compose, whose lazy list places each item it
         * measured.
         */
        override fun placeChildren() {}
    }
}
