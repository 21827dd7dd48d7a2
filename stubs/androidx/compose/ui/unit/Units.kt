// Stand-in for Compose's units: Dp and TextUnit values, Density's conversions (dp to px through density, sp to dp
// through fontScale) and Constraints, packed into one Long as Compose packs them.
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
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(value * fontScale)
    }

    fun TextUnit.toPx(): Float = toDp().toPx()
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/**
 * Min and max width and height in px, packed into one Long: 2 focus bits pick how many of the other 62 bits each
 * dimension gets (18 and 13, 13 and 18, 16 and 15, or 15 and 16); mins and max + 1 are stored, 0 for an infinite max.
 */
@JvmInline
value class Constraints(val value: Long) {
    private val widthBits: Int get() = WidthBits[(value and 3L).toInt()]
    private val heightBits: Int get() = 31 - widthBits

    private fun field(shift: Int, bits: Int): Int = ((value ushr shift) and ((1L shl bits) - 1)).toInt()

    val minWidth: Int get() = field(2, widthBits)
    val minHeight: Int get() = field(2 + widthBits, heightBits)
    val maxWidth: Int get() = field(33, widthBits).let { if (it == 0) Infinity else it - 1 }
    val maxHeight: Int get() = field(33 + widthBits, heightBits).let { if (it == 0) Infinity else it - 1 }
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    override fun toString() =
        "Constraints(minWidth = $minWidth, maxWidth = $maxWidth, minHeight = $minHeight, maxHeight = $maxHeight)"

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}

private val WidthBits = intArrayOf(18, 13, 16, 15)

private fun bitsFor(value: Int): Int = 32 - Integer.numberOfLeadingZeros(value)

fun Constraints(
    minWidth: Int = 0,
    maxWidth: Int = Constraints.Infinity,
    minHeight: Int = 0,
    maxHeight: Int = Constraints.Infinity,
): Constraints {
    require(minWidth in 0..maxWidth && minHeight in 0..maxHeight) {
        "Invalid constraints: width $minWidth..$maxWidth, height $minHeight..$maxHeight"
    }
    val maxWidthValue = if (maxWidth == Constraints.Infinity) 0 else maxWidth + 1
    val maxHeightValue = if (maxHeight == Constraints.Infinity) 0 else maxHeight + 1
    val widthNeeds = bitsFor(maxOf(minWidth, maxWidthValue))
    val heightNeeds = bitsFor(maxOf(minHeight, maxHeightValue))
    val focus = WidthBits.indexOfFirst { widthNeeds <= it && heightNeeds <= 31 - it }
    require(focus >= 0) { "Can't represent width $maxWidth and height $maxHeight in Constraints" }
    val widthBits = WidthBits[focus]
    return Constraints(
        focus.toLong() or (minWidth.toLong() shl 2) or (minHeight.toLong() shl (2 + widthBits)) or
            (maxWidthValue.toLong() shl 33) or (maxHeightValue.toLong() shl (33 + widthBits)),
    )
}
