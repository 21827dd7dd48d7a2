// Stand-in for Compose's layout types: coordinates in the node tree, the measure policy that lays out a node's
// children (its kind is shown in the screen dump; nothing is measured) and what a measure policy gives.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    val parentLayoutCoordinates: LayoutCoordinates?

    /** sourceCoordinates' bounds in this coordinate system, clipped to each parent's bounds on the way if clipBounds. */
    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect
}

/**
 * Empty; Compose's MeasurePolicy declares measure, which lays children out.
 */
interface MeasurePolicy

interface MeasureResult {
    val width: Int
    val height: Int

    fun placeChildren()
}
