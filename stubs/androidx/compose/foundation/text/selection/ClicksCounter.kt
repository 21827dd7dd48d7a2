// Stand-in for Compose text's ClicksCounter: counts consecutive downs, each within the double tap timeout and the
// touch slop of the one before; any other down starts again at one.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

class ClicksCounter(private val viewConfiguration: ViewConfiguration) {
    var clicks = 0
        private set

    private var previous: PointerInputChange? = null

    fun update(event: PointerEvent) {
        val down = event.changes[0]
        val last = previous
        clicks = if (
            last != null &&
            down.uptimeMillis - last.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (down.position - last.position).getDistance() < viewConfiguration.touchSlop
        ) {
            clicks + 1
        } else {
            1
        }
        previous = down
    }
}
