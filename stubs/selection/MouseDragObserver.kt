// Stand-in for Compose text's mouse selection observer: what a mouse drag over text reports (start and drag give
// whether the selection took the position).
package selection

import androidx.compose.ui.geometry.Offset
import textselection.SelectionAdjustments

interface MouseDragObserver {
    fun onStart(downPosition: Offset, adjustment: SelectionAdjustments): Boolean

    fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustments): Boolean

    fun onDragDone()
}
