// Stand-in for Compose text's MouseSelectionObserver: what a mouse drag over text reports (start and drag give
// whether the selection took the position).
package androidx.compose.foundation.text.selection

import androidx.compose.ui.geometry.Offset

interface MouseSelectionObserver {
    fun onStart(downPosition: Offset, adjustment: SelectionAdjustment): Boolean

    fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment): Boolean

    fun onDragDone()
}
