// Stand-in for Compose text's TextDragObserver, the touch drag observer: the start point of a selection drag, each move, and its end or
// cancellation.
package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset

interface TextDragObserver {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
