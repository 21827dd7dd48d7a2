/*
 * Delegates to previewPanel with the size, resolution callback and modifier only while visible;
 * otherwise it emits nothing.
 */
package preview

import android.util.Size
import androidx.camera.core.UseCase

/** The camera preview of a size. */
object CameraPreviewUi {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cameraPreview(size: Size, preview: UseCase?, visible: Boolean, onResolutionLoaded: Function1<Any?, *>?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        if (visible) app.diary.ui.previewPanel(size, onResolutionLoaded, modifier)
    }
}
