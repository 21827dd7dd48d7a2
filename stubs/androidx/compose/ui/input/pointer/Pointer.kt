// Stand-in for Compose's pointer input: pointer changes (now and before, and when), the events that carry them, the
// scope a gesture awaits them in, and what a change means (down, up, how far it moved unless consumed). The
// pointerInput modifier keeps its gesture block on the node; the host hands it a gesture's events (a pinch).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@JvmInline
value class PointerId(val value: Long)

enum class PointerType { Unknown, Touch, Mouse, Stylus, Eraser }

enum class PointerEventPass { Initial, Main, Final }

class PointerInputChange(
    val id: PointerId,
    val position: Offset,
    val pressed: Boolean,
    val previousPosition: Offset = position,
    val previousPressed: Boolean = false,
    val type: PointerType = PointerType.Touch,
    isInitiallyConsumed: Boolean = false,
    val uptimeMillis: Long = 0L,
) {
    var isConsumed: Boolean = isInitiallyConsumed
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

/** Where a gesture awaits pointer events: currentEvent is the last one delivered. */
interface AwaitPointerEventScope {
    val currentEvent: PointerEvent
    val viewConfiguration: ViewConfiguration

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

fun PointerInputChange.changedToDownIgnoreConsumed(): Boolean = !previousPressed && pressed

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

fun PointerInputChange.changedToUpIgnoreConsumed(): Boolean = previousPressed && !pressed

fun PointerInputChange.positionChangeIgnoreConsumed(): Offset = position - previousPosition

fun PointerInputChange.positionChange(): Offset = if (isConsumed) Offset.Zero else positionChangeIgnoreConsumed()

/** Where a pointerInput block runs: it awaits the node's pointer events in an AwaitPointerEventScope. */
interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** The node takes pointer input through block, restarted when key1 changes. */
fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    element("pointerInput", key1, PointerInputHandler(block))

/** A pointerInput modifier's block, run over the events of one gesture at a time. */
class PointerInputHandler(private val block: suspend PointerInputScope.() -> Unit) {
    /**
     * Two fingers 100 pixels apart go down, move apart (or together) to scale times that distance about the same
     * centre, and are lifted.
     */
    fun pinch(scope: CoroutineScope, scale: Float) {
        fun fingers(span: Float, before: Float, pressed: Boolean, wasPressed: Boolean) = PointerEvent(listOf(-1f, 1f).mapIndexed { id, side ->
            PointerInputChange(PointerId(id.toLong()), Offset(side * span / 2, 0f), pressed, Offset(side * before / 2, 0f), wasPressed)
        })
        val start = 100f
        val end = start * scale
        deliver(scope, listOf(fingers(start, start, true, false), fingers(end, start, true, true), fingers(end, end, false, true)))
    }

    /** Runs block in scope over events in order; once it awaits more than they hold it is cancelled. */
    private fun deliver(scope: CoroutineScope, events: List<PointerEvent>) {
        val handling = object : PointerInputScope, AwaitPointerEventScope {
            private val pending = ArrayDeque(events)
            override var currentEvent = PointerEvent(emptyList())
            override val viewConfiguration = object : ViewConfiguration {
                // The static, unscaled slop; Compose reads the scaled one of the view's context,
                // in pixels.
                @Suppress("DEPRECATION")
                override val touchSlop = android.view.ViewConfiguration.getTouchSlop().toFloat()
                override val longPressTimeoutMillis = android.view.ViewConfiguration.getLongPressTimeout().toLong()
            }

            // Events queue across calls here; Compose drops events that arrive while no
            // awaitPointerEventScope is running.
            override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

            override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
                // Each call takes the next event whatever pass is asked; Compose gives every event
                // in the Initial, Main and Final passes and returns on the pass requested.
                currentEvent = pending.removeFirstOrNull() ?: awaitCancellation()
                return currentEvent
            }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { handling.block() }.cancel()
    }
}
