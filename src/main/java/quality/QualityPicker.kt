/*
 * Adapts an untyped callback to the QualityPicker composable, passing each reported quality, or
 * null, straight through to onQuality.
 */
package quality

import android.util.Size

/** Checks which video quality the camera gives for maxSize, and hands it (or null) to onQuality. */
object QualityPicker {
    @JvmStatic
    fun checkVideoQualitySupport(maxSize: Size?, onQuality: Function1<Any?, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        widgets.QualityPicker(maxSize) { onQuality.invoke(it) }
    }
}
