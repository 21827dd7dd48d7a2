// Stand-in for Compose's FontScaleConverterFactory: the platform's non-linear converter for a font scale (API 34+),
// or null where it has none and linear scaling applies.
package androidx.compose.ui.unit.fontscaling

import android.content.res.FontScaleConverter
import android.os.Build

object FontScaleConverterFactory {
    fun forScale(fontScale: Float): FontScaleConverter? =
        if (Build.VERSION.SDK_INT >= 34) FontScaleConverter.forScale(fontScale) else null
}
