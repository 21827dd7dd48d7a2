// Stand-in for Compose's LinearFontScaleConverter: scales sp to dp by the font scale alone.
package androidx.compose.ui.unit.fontscaling

import android.content.res.FontScaleConverter

class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = if (fontScale == 0f) 0f else dp / fontScale
}
