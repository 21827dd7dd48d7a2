/*
 * Builds the recording screen from the view model's stored size and recording length. The size
 * picks a quality, the quality a VideoCapture over a Recorder, and the capture a VideoRecorder in
 * this screen's coroutine scope. Each is remembered on the one before it, so a new size rebuilds
 * the whole chain. The record control toggles the recorder with recordingState. StateCollector is
 * restarted for every new value of that state.
 */
package app.recording

import android.net.Uri
import android.util.Size
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.concurrent.ContextScope
import app.video.CameraViewModel
import app.video.CameraState
import app.video.Idle
import app.video.StateCollector
import app.video.VideoRecorder
import camera.CameraPreview
import kotlinx.coroutines.CoroutineScope
import widgets.RecordingControls
import widgets.rememberBestQuality
import kotlin.time.Duration

/**
 * Recording today's video at the best quality within the stored size: the preview and the record control; a finished
 * recording's Uri goes to onRecordingFinished.
 */
object RecordingScreens {
    @JvmStatic
    fun RecordingScreen(viewModel: CameraViewModel, onRecordingFinished: Function1<Uri, *>, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Until a size is stored, 1280x720 is used.
        val size = viewModel.currentQuality.value as Size? ?: Size(1280, 720)
        // Until a length is stored, one second is used. A stored 90 seconds gives 90000 here.
        val durationMillis = (viewModel.state.value as Duration?)?.inWholeMilliseconds ?: 1000L
        // Remembered, so the state survives recomposition. It starts at Idle.
        val recordingState = remember { mutableStateOf<Any?>(Idle.INSTANCE) }
        val quality = rememberBestQuality(size)
        // While no quality is found, this stays null, so no preview is drawn and no recorder is
        // made.
        val videoCapture = remember(quality) {
            quality?.let { VideoCapture.withOutput(Recorder.Builder().setQualitySelector(QualitySelector.from(it)).build()) }
        }
        // With no capture the recorder is null, and tapping record does nothing.
        val videoRecorder = remember(videoCapture) { videoCapture?.let { VideoRecorder(context, ContextScope(scope.coroutineContext), it) } }
        val state = recordingState.value
        // Keyed on state, so each change cancels the previous collector and starts one for the new
        // state.
        LaunchedEffect(state, StateCollector(state as CameraState, onRecordingFinished, null) as suspend CoroutineScope.() -> Unit)
        // Releases the recorder when it is replaced or when the screen leaves composition.
        DisposableEffect(videoRecorder) { onDispose { videoRecorder?.release() } }
        Column(Modifier.fillMaxSize()) {
            if (videoCapture != null) CameraPreview(size, videoCapture, true, { _, _, _ -> }, Modifier.weight(1f).fillMaxWidth())
            RecordingControls(state, { videoRecorder?.toggleRecording(durationMillis, recordingState) }, { onBack.invoke() }, Modifier.fillMaxWidth())
        }
    }
}
