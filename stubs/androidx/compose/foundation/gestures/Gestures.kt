// Stand-in for Compose foundation's gestures: the scrollable modifier and its types, and the pointer gestures
// awaited in an AwaitPointerEventScope (a drag until the pointer is lifted or the drag is consumed; a long press,
// or null if the press ends or is consumed before the long press timeout), and the transform gestures (pan, zoom
// and rotation of the pressed pointers about their centroid).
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
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.atan2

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
            // Unlike Compose, a pointer leaving the bounds doesn't cancel, and nothing consumed in
            // the Final pass is checked.
            if (event.changes.all { it.changedToUpIgnoreConsumed() } || event.changes.any { it.isConsumed }) break
            val current = event.changes.firstOrNull { it.id == longPress.id }
            longPress = if (current != null && current.pressed) current else event.changes.firstOrNull { it.pressed } ?: break
        }
    }
    return if (ended == null) longPress else null
}

/**
 * Calls onGesture for each move of the pressed pointers that no one consumed, with their centroid, how far it moved,
 * the ratio of their mean distance from it to the one before, and the degrees they turned about it; the move is then
 * consumed. Each gesture lasts until every pointer is lifted.
 */
suspend fun PointerInputScope.detectTransformGestures(onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit) {
    while (true) {
        awaitPointerEventScope {
            do {
                val event = awaitPointerEvent()
                val moved = event.changes.filter { it.pressed && it.previousPressed }
                // A consumed event only skips this move, whereas in Compose it ends the gesture.
                if (moved.isNotEmpty() && event.changes.none { it.isConsumed }) {
                    val centroid = centroid(moved.map { it.position })
                    val before = centroid(moved.map { it.previousPosition })
                    val span = moved.map { (it.position - centroid).getDistance() }.average().toFloat()
                    val spanBefore = moved.map { (it.previousPosition - before).getDistance() }.average().toFloat()
                    val zoom = if (span > 0f && spanBefore > 0f) span / spanBefore else 1f
                    // This is a plain mean of the turns, while Compose weights each pointer's turn
                    // by its distance from the centroid.
                    val rotation = if (moved.size < 2) 0f else moved.map { turn(it.previousPosition - before, it.position - centroid) }.average().toFloat()
                    val pan = centroid - before
                    // No touch slop is awaited: Compose calls onGesture only once the motion has
                    // passed the touch slop.
                    if (zoom != 1f || rotation != 0f || pan != Offset.Zero) {
                        onGesture(centroid, pan, zoom, rotation)
                        moved.forEach { it.consume() }
                    }
                }
            } while (event.changes.any { it.pressed })
        }
    }
}

private fun centroid(points: List<Offset>): Offset = Offset(points.map { it.x }.average().toFloat(), points.map { it.y }.average().toFloat())

/** The degrees from one direction to another, between -180 and 180. */
private fun turn(from: Offset, to: Offset): Float {
    val degrees = Math.toDegrees((atan2(to.y, to.x) - atan2(from.y, from.x)).toDouble()).toFloat()
    return if (degrees > 180f) degrees - 360f else if (degrees <= -180f) degrees + 360f else degrees
}
