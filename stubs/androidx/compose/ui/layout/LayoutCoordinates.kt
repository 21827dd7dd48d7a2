// Stand-in for Compose's layout coordinate helpers: the root is found by walking parents; boundsInRoot gives the
// bounds of coordinates in their root.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect

fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var root = this
    while (true) root = root.parentLayoutCoordinates ?: return root
}

fun LayoutCoordinates.boundsInRoot(): Rect = findRootCoordinates().localBoundingBoxOf(this)
