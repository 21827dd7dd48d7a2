// Stand-in for Compose's geometry: an offset and a rectangle, with their plain arithmetic.
package androidx.compose.ui.geometry

import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

data class Offset(val x: Float, val y: Float) {
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)

    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)

    fun getDistance(): Float = sqrt(x * x + y * y)

    companion object {
        val Zero = Offset(0f, 0f)
    }
}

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
