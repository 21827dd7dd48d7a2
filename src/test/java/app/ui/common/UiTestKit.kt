/*
 * Kotlin helpers for the Java UI tests: values and content lambdas that Java cannot easily build,
 * scripted pointer input, a recording selection observer and a fixed three-event subtitle.
 * PointerScript feeds events to selection code that awaits them, and SeenSelection records what
 * that code reports. ThreeCues gives the segment tests known cue times.
 */
package app.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.extractor.text.Subtitle
import kotlinx.coroutines.awaitCancellation
import lazylist.ListMeasureConfig
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment

/** What the UiUtils tests build with Kotlin-only types: list values and content, sp conversion, pointer events. */
object UiTestKit {
    /**
     * JvmField and JvmStatic expose these members to the Java tests as plain static fields and
     * methods.
     */
    @JvmField val rowExtent = ListMeasureConfig(40.dp)

    @JvmField val noPadding = PaddingValues(0.dp)

    /**
     * Each row is a Text reading Row plus its index, which the list test looks for in the dump.
     */
    @JvmStatic fun rows(count: Int): LazyListScope.() -> Unit = { items(count) { Text("Row $it") } }

    /**
     * Converts through the density's font scale; with scale 2, 8 sp gives 16 dp.
     */
    @JvmStatic fun spToDp(density: Density, sp: Float) = with(density) { sp.sp.toDp().value }

    /** Pointer 1 moving from fromX to x (y 0), pressed now or not and before or not, at time, from a mouse or a finger. */
    @JvmStatic fun event(x: Float, fromX: Float, pressed: Boolean, wasPressed: Boolean, time: Long, mouse: Boolean) =
        PointerEvent(listOf(PointerInputChange(PointerId(1), Offset(x, 0f), pressed, Offset(fromX, 0f), wasPressed,
            if (mouse) PointerType.Mouse else PointerType.Touch, false, time)))
}

/** Pointer input that starts at first and hands out next in turn; a null holds until the wait is cancelled. */
class PointerScript(first: PointerEvent, vararg next: PointerEvent?) : AwaitPointerEventScope {
    /**
     * removeFirst on an empty queue throws NoSuchElementException, so a script must hold every
     * event the code under test waits for.
     */
    private val queue = ArrayDeque(next.asList())
    override var currentEvent = first
    override val viewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis = 50L
        override val touchSlop = 10f
    }

    /**
     * The pass is ignored. Each call returns the next scripted event and makes it current, so
     * currentEvent always matches the last event handed out.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        (queue.removeFirst() ?: awaitCancellation()).also { currentEvent = it }
}

/** Notes what a selection tells its observers; a mouse selection may start from the second start on. */
class SeenSelection : MouseSelectionObserver, TextDragObserver {
    val seen = mutableListOf<String>()

    /**
     * add always returns true, so the result is seen.size > 1: false for the first start and true
     * for every later one.
     */
    override fun onStart(downPosition: Offset, adjustment: SelectionAdjustment) = seen.add("start $adjustment") && seen.size > 1
    override fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment) = seen.add("drag ${dragPosition.x} $adjustment")
    override fun onDragDone() { seen += "done" }
    override fun onStart(startPoint: Offset) { seen += "start ${startPoint.x}" }
    override fun onDrag(delta: Offset) { seen += "drag ${delta.x}" }
    override fun onStop() { seen += "stop" }
    override fun onCancel() { seen += "cancel" }
}

/** Cue A from 0 s, B from 1 s, none from 2 s. */
object ThreeCues : Subtitle {
    /**
     * Times below 1 s lead to event 1 and times below 2 s to event 2; -1 means no later event.
     * getEventTime gives 0, 1 s and 2 s for those indexes.
     */
    override fun getNextEventTimeIndex(timeUs: Long) = if (timeUs < 1_000_000) 1 else if (timeUs < 2_000_000) 2 else -1
    override fun getEventTimeCount() = 3
    override fun getEventTime(index: Int) = index * 1_000_000L
    override fun getCues(timeUs: Long) = if (timeUs < 2_000_000) listOf(if (timeUs < 1_000_000) "A" else "B") else listOf()
}
