// Stand-in for Compose text's touch drag observer: the start point of a selection drag, each move, and its end or
// cancellation.
package textinput

import androidx.compose.ui.geometry.Offset

interface DragObserver {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
