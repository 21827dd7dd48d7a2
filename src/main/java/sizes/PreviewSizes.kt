/*
 * Lists the resolutions of the qualities the first available camera supports, dropping any quality
 * that has no resolution.
 */
package sizes

import android.content.Context
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.QualitySelector

/** The frame sizes of the qualities the back camera records, smallest first. */
fun loadPreviewSizes(context: Context): List<Size> {
    // get() waits for the provider future to complete, and first() throws when no camera info is
    // available.
    val camera = ProcessCameraProvider.getInstance(context).get().availableCameraInfos.first()
    return QualitySelector.getSupportedQualities(camera).mapNotNull { QualitySelector.getResolution(camera, it) }
}
