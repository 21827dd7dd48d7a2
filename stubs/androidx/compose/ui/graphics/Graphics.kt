// Stand-in for Compose's graphics values: colours packed as Compose packs sRGB ones (ARGB in the high 32 bits, as
// the Java colours U0.p_2 are), a tint colour filter, and shapes (the Java shapes U0.B_2 are Shapes).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    companion object {
        val Black = Color(0xFF000000)
        val Gray = Color(0xFF888888)
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10UL)
    }
}

/** The colour of the given ARGB value. */
fun Color(color: Long): Color = Color(U0.p_2.pack(color).toULong())

fun Color.toArgb(): Int = (value shr 32).toInt()

data class ColorFilter(val tint: Color) {
    companion object {
        fun tint(color: Color) = ColorFilter(color)
    }
}

interface Shape

val RectangleShape: Shape = U0.B_2.a
