// Stand-in for Compose's DensityWithConverter: dp to px through density, sp to dp through the font scale converter
// (linear or the platform's non-linear curve).
package androidx.compose.ui.unit

import android.content.res.FontScaleConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "$this is not in sp" }
        return Dp(converter.convertSpToDp(value))
    }
}
