package sizes

import android.content.Context
import android.util.Size
import androidx.camera.video.QualitySelector
import capture.CaptureUtils

/** The frame sizes of the qualities the back camera records, smallest first. */
fun loadPreviewSizes(context: Context): List<Size> {
    val camera = CaptureUtils.getCameraProvider(context).get().availableCameraInfos.first()
    return QualitySelector.getSupportedQualities(camera).mapNotNull { QualitySelector.getResolution(camera, it) }
}
