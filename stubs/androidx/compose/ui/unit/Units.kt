// Stand-in for Compose's units: Dp and TextUnit values, Density's conversions (dp to px through density, sp to dp
// through fontScale), Constraints (min and max width and height) and a size in whole pixels.
package androidx.compose.ui.unit

import kotlin.math.roundToInt

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

enum class TextUnitType { Unspecified, Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType) {
    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat(), TextUnitType.Sp)
val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Dp.roundToPx(): Int = toPx().roundToInt()

    fun Int.toDp(): Dp = Dp(this / density)

    fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "$this is not in sp" }
        return Dp(value * fontScale)
    }

    fun TextUnit.toPx(): Float = toDp().toPx()
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** Min and max width and height in px; Infinity marks an unbounded max. */
data class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Infinity,
    val minHeight: Int = 0,
    val maxHeight: Int = Infinity,
) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

/** A width and height in px. */
data class IntSize(val width: Int, val height: Int)
