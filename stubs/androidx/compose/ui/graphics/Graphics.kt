// Stand-in for Compose's graphics values: a tint colour filter, and shapes (a NamedShape is one shown by its name).
package androidx.compose.ui.graphics

data class ColorFilter(val tint: Color) {
    companion object {
        /**
         * No blend mode; Compose defaults it to SrcIn.
         */
        fun tint(color: Color) = ColorFilter(color)
    }
}

interface Shape

class NamedShape(val name: String) : Shape {
    override fun toString(): String = name
}
