/*
 * Text panels for reviewing a recording, following an export, seeing a finished export and marking
 * the camera preview's place. Each panel lays its lines out in a Column and sends taps back only
 * through the callbacks it is given. A panel shows Back only when canPop is true, so a caller that
 * cannot pop never gets a Back line.
 */
@file:JvmName("PanelsKt")

package app.diary.ui

import adapters.ActivityAction
import android.util.Size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import model.ShareRequest
import review.ReviewState
import video.ExportedVideo

/** The review of a recording: its date and clip, Keep, and Back when there is a way back. */
fun reviewPanel(state: ReviewState, onContinue: () -> Unit, canPop: Boolean, onBack: () -> Unit) {
    Column(Modifier) {
        Text("Recorded on ${state.date}")
        Text(state.videoContentUri.toString())
        Text("Keep", Modifier.clickable { onContinue() })
        if (canPop) Text("Back", Modifier.clickable { onBack() })
    }
}

/** An export on its way: its title and how far it has got. */
fun progressPanel(video: ExportedVideo?, progress: Float?, canPop: Boolean, onBack: () -> Unit) {
    Column(Modifier) {
        // With no video yet, the title falls back to the word video.
        Text("Exporting " + (video?.title ?: "video"))
        // A null progress shows as 0%. The fraction is scaled and then truncated, so 0.456f reads
        // 45%.
        Text("${((progress ?: 0f) * 100).toInt()}%")
        if (canPop) Text("Back", Modifier.clickable { onBack() })
    }
}

/** A finished export: its title, its file, Share, and Back when there is a way back. */
fun finishedPanel(video: ExportedVideo, share: ActivityAction, canPop: Boolean, onBack: () -> Unit) {
    Column(Modifier) {
        Text(video.title)
        Text(video.file.name)
        // The file and share text are read when Share is tapped, not when the panel is built.
        Text("Share", Modifier.clickable { share.invoke(ShareRequest(video.file, video.shareText)) })
        if (canPop) Text("Back", Modifier.clickable { onBack() })
    }
}

/** The camera preview's place: the size it shows, reported as loaded. */
fun previewPanel(size: Size, onResolutionLoaded: Function1<Any?, *>?, modifier: Modifier?) {
    Text("Camera preview ${size.width}x${size.height}", modifier ?: Modifier)
    // This is keyed on size, so the callback hears each new size once per change rather than on
    // every recomposition. A null callback is skipped.
    androidx.compose.runtime.LaunchedEffect(size) { onResolutionLoaded?.invoke(size) }
}
