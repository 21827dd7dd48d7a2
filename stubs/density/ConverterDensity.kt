// Stand-in for Compose's density with a font scale converter: dp to px through density, sp to dp through the
// converter (linear or the platform's non-linear curve), and the flag that forces linear scaling.
package density

import android.content.res.FontScaleConverter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

class ConverterDensity(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "$this is not in sp" }
        return Dp(converter.convertSpToDp(value))
    }
}

/** Scales sp to dp by the font scale alone. */
class LinearScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = if (fontScale == 0f) 0f else dp / fontScale
}

object FontScalingFlags {
    /** When set, sp always scale linearly, even where the platform has a non-linear curve for the font scale. */
    val forceLinear = Flag(false)

    class Flag(@Volatile var value: Boolean)
}
