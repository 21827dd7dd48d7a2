/*
 * Shows a file's name over black at its aspect ratio, with a Play/Pause button that drives the
 * controller.
 */
package player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import controls.ActionButton
import java.io.File
import playback.VideoPlayerController

/** The video in a box of its aspect ratio with a button that plays or pauses it; a new file starts paused. */
@Composable
fun VideoPlayer(videoFile: File, aspectRatio: Float, controller: VideoPlayerController) {
    // Keyed on the file and the controller, so setMediaItem runs only when either changes; a plain
    // recomposition keeps the position.
    val playing = remember(videoFile, controller) {
        controller.setMediaItem(videoFile)
        mutableStateOf(controller.playing)
    }
    Box(Modifier.fillMaxWidth().aspectRatio(aspectRatio).background(Color.Black), contentAlignment = Alignment.Center) {
        Text(videoFile.name, color = Color.White)
        ActionButton(if (playing.value) "Pause" else "Play", {
            if (controller.playing) controller.pause() else controller.play()
            // The controller's fields are not snapshot state, so its playing flag is copied into
            // this state to redraw the label.
            playing.value = controller.playing
        }, Modifier)
    }
}
