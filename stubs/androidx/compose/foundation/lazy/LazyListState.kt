// Stand-in for Compose's LazyListState: the list's orientation, what the last measure laid out, and the modifiers
// and sources the list hangs on; and LazyListBeyondBoundsState, the list as its beyond-bounds modifier sees it.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import lazylist.ListItem

class LazyListState : ScrollableState {
    /** Whether the items follow each other top to bottom (else left to right); the list sets it. */
    var isVertical = true

    /** The items the last measure laid out, in order. */
    var layoutItems: List<ListItem> = emptyList()
        internal set

    val interactionSource = MutableInteractionSource()
    val prefetchState = LazyLayoutPrefetchState()
    val beyondBoundsInfo = LazyLayoutBeyondBoundsInfo()
    val remeasurementModifier: Modifier = Modifier.element("remeasurement")
    val awaitLayoutModifier: Modifier = Modifier.element("awaitLayout")
}

class LazyListBeyondBoundsState(val state: LazyListState)
