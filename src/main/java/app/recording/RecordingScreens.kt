package app.recording

import android.net.Uri
import android.util.Size
import androidx.camera.video.Quality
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
import app.video.Idle
import app.video.Success
import app.video.VideoRecorder
import camera.CameraPreview
import widgets.RecordingControls
import kotlin.time.Duration

/** Recording today's video: the preview and the record control; a finished recording's Uri goes to onRecordingFinished. */
object RecordingScreens {
    @JvmStatic
    fun RecordingScreen(viewModel: CameraViewModel, onRecordingFinished: I4.c_2<Uri, *>, onBack: I4.a_2<*>, composer: C0.o_2, changed: Int) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val size = viewModel.currentQuality.value as Size? ?: Size(1280, 720)
        val durationMillis = (viewModel.state.value as Duration?)?.inWholeMilliseconds ?: 1000L
        val recordingState = remember { mutableStateOf<Any?>(Idle.INSTANCE) }
        val videoCapture = remember(size) {
            VideoCapture.withOutput(Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HD)).build())
        }
        val videoRecorder = remember(videoCapture) { VideoRecorder(context, ContextScope(z4.i_2.of(scope.coroutineContext)), videoCapture) }
        val state = recordingState.value
        LaunchedEffect(state) { if (state is Success) onRecordingFinished.c(state.output) }
        DisposableEffect(Unit) { onDispose { videoRecorder.release() } }
        Column(Modifier.fillMaxSize()) {
            CameraPreview(size, videoCapture, true, { _, _, _ -> }, Modifier.weight(1f).fillMaxWidth())
            RecordingControls(state as recording.RecordingState, { videoRecorder.toggleRecording(durationMillis, recordingState) }, { onBack.d() }, Modifier.fillMaxWidth())
        }
    }
}
