// Stand-in for what the lazy list's measure takes and gives: the main-axis extent of every item, and the measured
// items.
package lazylist

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/** A measured item: its index and key, its offset along the main axis and its size, in px. */
data class ListItem(val index: Int, val key: Any, val offset: Int, val size: IntSize)

/** The main-axis extent of every item. */
data class ListMeasureConfig(val itemExtent: Dp)
