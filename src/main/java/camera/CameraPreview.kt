package camera

import android.util.Size
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.t_2
import capture.Camera
import capture.CaptureConfig
import ui.export.ExportLoadCoroutine
import video.PreviewTransform

/**
 * The back camera's preview at size, bound with videoCapture to the screen's lifecycle. onFeed hears what the camera
 * gives: its feed mapped onto the size (null without a feed), whether it has none, and the feed. With zoomEnabled the
 * preview shows the camera's zoom.
 */
@Composable
fun CameraPreview(
    size: Size,
    videoCapture: VideoCapture,
    zoomEnabled: Boolean,
    onFeed: (PreviewTransform?, Boolean, H3.a_2?) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val camera = remember { mutableStateOf<Camera?>(null) }
    LaunchedEffect(size, videoCapture) {
        val preview = CaptureConfig(size) { _, noFeed, feed ->
            val found = feed as H3.a_2?
            onFeed(found?.let { PreviewTransform(it.resolution) }, noFeed as Boolean, found)
        }
        val lifecycleOwner = object : t_2 {
            override val lifecycle get() = owner.lifecycle
        }
        ExportLoadCoroutine(context, lifecycleOwner, preview, videoCapture, camera as compose.MutableState<*>, null)
            .invoke(this, null)
    }
    Column(modifier.background(Color(0xFF424242))) {
        Text("Camera preview", color = Color.White)
        val zoom = camera.value?.cameraInfo?.zoomState?.value
        if (zoomEnabled && zoom != null) Text("Zoom " + zoom.zoomRatio + "x", color = Color.White)
    }
}
