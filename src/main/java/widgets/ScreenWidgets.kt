/*
 * Small composables for the capture and export screens: a page indicator, a quality picker backed
 * by rememberBestQuality, and the recording buttons. rememberBestQuality keeps the latest answer
 * in state keyed on the size and launches one lookup per size, so the picker redraws when the
 * answer arrives.
 */
package widgets

import android.util.Size
import androidx.camera.video.Quality
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import controls.ActionButton
import recording.RecordingState
import ui.export.ExportSetupCoroutine

/** One dot a page: the current one filled in color, the others hollow in otherColor (grey when null). */
@Composable
fun PageIndicator(pageCount: Int, currentPage: Int, color: Color, otherColor: Color?) {
    Row {
        // Example: pageCount 3 with currentPage 1 gives ○●○; a currentPage outside 0 until
        // pageCount leaves every dot hollow, and a pageCount of zero draws nothing.
        for (page in 0 until pageCount) {
            if (page == currentPage) Text("●", color = color) else Text("○", color = otherColor ?: Color.Gray)
        }
    }
}

/** Asks the camera for its best quality within the size, shows it and reports it (null when none fits). */
@Composable
fun QualityPicker(size: Size?, onQuality: (Quality?) -> Unit) {
    val quality = rememberBestQuality(size, onQuality)
    Text("Quality: " + (quality ?: "none"), color = Color.Black)
}

/** The camera's best quality within the size, null until it answers or when none fits; each answer also goes to onQuality. */
@Composable
fun rememberBestQuality(size: Size?, onQuality: (Quality?) -> Unit = {}): Quality? {
    val context = LocalContext.current
    // Keyed on size, so a new size starts again from null instead of showing the old answer.
    val quality = remember(size) { mutableStateOf<Quality?>(null) }
    // A size change cancels the running lookup and starts another; a null size launches nothing
    // and leaves the value null.
    LaunchedEffect(size) {
        if (size != null) {
            val report = { found: Quality? ->
                quality.value = found
                onQuality(found)
            }
            ExportSetupCoroutine(context, report, size, null).invoke(this, null)
        }
    }
    return quality.value
}

/** Back, and Record while idle or Stop while recording. */
@Composable
fun RecordingControls(state: RecordingState, onToggle: () -> Unit, onBack: () -> Unit, modifier: Modifier) {
    Row(modifier) {
        ActionButton("Back", onBack, Modifier.weight(1f))
        // Stop shows only while the state is an app.video.StateValue, and every other state shows
        // Record; both buttons take equal weight in the row.
        ActionButton(if (state is app.video.StateValue) "Stop" else "Record", onToggle, Modifier.weight(1f))
    }
}
