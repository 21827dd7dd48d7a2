// Stand-in for Compose's Color: colours packed as Compose packs sRGB ones (ARGB in the high 32 bits).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    companion object {
        val Black = Color(0xFF000000)
        val Gray = Color(0xFF888888)
        @get:JvmName("getWhite") // as Java callers read it
        val White = Color(0xFFFFFFFF)
        val Unspecified = Color(0x10UL)
    }
}

/** The colour of the given ARGB value. */
fun Color(color: Long): Color = Color(((color and 0xFFFFFFFFL) shl 32).toULong())

/**
 * Only shifts; Compose first converts other colour spaces to sRGB.
 */
fun Color.toArgb(): Int = (value shr 32).toInt()
