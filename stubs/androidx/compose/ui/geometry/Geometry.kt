// Stand-in for Compose's geometry: an offset (the Java-side geometry.Offset) and a rectangle, with their plain
// arithmetic.
package androidx.compose.ui.geometry

import kotlin.math.max
import kotlin.math.min

typealias Offset = geometry.Offset

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top

    fun translate(translateX: Float, translateY: Float) =
        Rect(left + translateX, top + translateY, right + translateX, bottom + translateY)

    fun intersect(other: Rect) =
        Rect(max(left, other.left), max(top, other.top), min(right, other.right), min(bottom, other.bottom))

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
