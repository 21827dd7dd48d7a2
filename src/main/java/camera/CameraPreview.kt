/*
 * Shows the camera preview's place as a grey box and binds a Preview and videoCapture to the
 * caller's lifecycle through ExportLoadCoroutine, which is handed camera. Each report the Preview
 * callback receives goes first to FeedCallback, then to onFeed as a PreviewTransform of the feed's
 * resolution. A pinch on the box is passed to VolumeAdjustFunction, and then the shown zoom ratio
 * is re-read from the camera.
 */
package camera

import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import app.video.FeedCallback
import ui.export.ExportLoadCoroutine
import ui.export.VolumeAdjustFunction
import video.PreviewTransform

/**
 * The back camera's preview at size, bound with videoCapture to the screen's lifecycle. onFeed hears what the camera
 * gives: its feed mapped onto the size (null without a feed), whether it has none, and the feed. With zoomEnabled the
 * preview shows the camera's zoom, which a pinch on it scales.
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
    // This state is shared by the binding, the pinch handler and the zoom text. It starts null,
    // and while it is null no zoom line can show.
    val camera = remember { mutableStateOf<Camera?>(null) }
    // Remembered on zoomEnabled, so a change gives a fresh state and, through pinch's key, a fresh
    // pinch handler.
    val enabled = remember(zoomEnabled) { mutableStateOf(zoomEnabled) }
    val pinch = remember(enabled) { VolumeAdjustFunction(enabled, camera) }
    val zoomRatio = remember { mutableStateOf<Float?>(null) }
    // Keyed on size and videoCapture, so a change cancels the running bind and binds again with a
    // new Preview.
    LaunchedEffect(size, videoCapture) {
        val preview = Preview(size) { resolution, noFeed, feed ->
            FeedCallback().invoke(resolution, noFeed, feed)
            // A null feed gives onFeed a null transform and a null feed.
            val found = feed as H3.a_2?
            onFeed(found?.let { PreviewTransform(it.resolution) }, noFeed as Boolean, found)
        }
        // Wraps owner so the binding reads owner's lifecycle every time it asks.
        val lifecycleOwner = object : LifecycleOwner {
            override val lifecycle get() = owner.lifecycle
        }
        ExportLoadCoroutine(context, lifecycleOwner, preview, videoCapture, camera, null)
            .invoke(this, null)
    }
    // Keyed on pinch, so a new handler restarts the gesture detection.
    val pinchZoom = Modifier.pointerInput(pinch) {
        detectTransformGestures { centroid, pan, zoom, rotation ->
            pinch.invoke(centroid, pan, zoom, rotation)
            // The ratio is read straight after the pinch so the text follows the camera.
            zoomRatio.value = camera.value?.cameraInfo?.zoomState?.value?.zoomRatio
        }
    }
    Column(modifier.background(Color(0xFF424242)).then(pinchZoom)) {
        Text("Camera preview", color = Color.White)
        // Before any pinch, the text falls back to the camera's own ratio. If zoomEnabled is false
        // or no ratio is known, no zoom line shows. A ratio of 2.0 reads Zoom 2.0x.
        val zoom = zoomRatio.value ?: camera.value?.cameraInfo?.zoomState?.value?.zoomRatio
        if (zoomEnabled && zoom != null) Text("Zoom " + zoom + "x", color = Color.White)
    }
}
