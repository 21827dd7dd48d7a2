// Stand-in for Compose foundation's gestures: the scrollable modifier and its types, and the pointer gestures
// awaited in an AwaitPointerEventScope (a drag until the pointer is lifted or the drag is consumed; a long press,
// or null if the press ends or is consumed before the long press timeout).
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlinx.coroutines.withTimeoutOrNull

enum class Orientation { Vertical, Horizontal }

interface FlingBehavior

interface ScrollableState

object ScrollableDefaults {
    @Composable
    fun overscrollEffect(): OverscrollEffect = remember {
        object : OverscrollEffect {
            override val effectModifier: Modifier = Modifier.element("overscroll")
        }
    }
}

@Suppress("UNUSED_PARAMETER")
fun Modifier.scrollable(
    state: ScrollableState,
    orientation: Orientation,
    overscrollEffect: OverscrollEffect?,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    flingBehavior: FlingBehavior? = null,
    interactionSource: MutableInteractionSource? = null,
): Modifier = element("scrollable", orientation, enabled, reverseDirection)

private fun AwaitPointerEventScope.isPointerUp(pointerId: PointerId): Boolean =
    currentEvent.changes.firstOrNull { it.id == pointerId }?.pressed != true

/**
 * Awaits pointerId's drag, calling onDrag with each change that moved it; true when the pointer was lifted, false
 * when the drag was cancelled (a change consumed, or the pointer gone). Another pressed pointer takes over when the
 * dragged one is lifted.
 */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean {
    var pointer = pointerId
    while (true) {
        if (isPointerUp(pointer)) return false
        val change = awaitDragOrUp(pointer) ?: return false
        if (change.isConsumed) return false
        if (change.changedToUpIgnoreConsumed()) return true
        onDrag(change)
        pointer = change.id
    }
}

private suspend fun AwaitPointerEventScope.awaitDragOrUp(pointerId: PointerId): PointerInputChange? {
    var pointer = pointerId
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == pointer } ?: return null
        if (change.changedToUpIgnoreConsumed()) {
            pointer = event.changes.firstOrNull { it.pressed }?.id ?: return change
        } else if (change.positionChangeIgnoreConsumed() != Offset.Zero) {
            return change
        }
    }
}

/**
 * Awaits the long press of pointerId: the change of the pointer still down when the long press timeout passes, or
 * null when every pointer is lifted or a change is consumed first. Another pressed pointer takes over when the
 * pressed one is lifted.
 */
suspend fun AwaitPointerEventScope.awaitLongPressOrCancellation(pointerId: PointerId): PointerInputChange? {
    if (isPointerUp(pointerId)) return null
    var longPress = currentEvent.changes.first { it.id == pointerId }
    val ended = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes.all { it.changedToUpIgnoreConsumed() } || event.changes.any { it.isConsumed }) break
            val current = event.changes.firstOrNull { it.id == longPress.id }
            longPress = if (current != null && current.pressed) current else event.changes.firstOrNull { it.pressed } ?: break
        }
    }
    return if (ended == null) longPress else null
}
