// Stand-in for Compose's FontFamily: a named family; a Resolver gives the platform typeface of one.
package androidx.compose.ui.text.font

import androidx.compose.runtime.State

class FontFamily(val name: String) {
    interface Resolver {
        /** The typeface of fontFamily (null for the default one). */
        fun resolve(fontFamily: FontFamily? = null): State<Any>
    }

    companion object {
        val Default = FontFamily("default")
    }
}
