/*
 * Ends the export flow with a Column. The failure line shows only for an ExportFailed state.
 * finishedPanel follows every time and always gets the video, share action, canPop and onBack.
 */
package finished

import adapters.ActivityAction
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.diary.export.ExportFailed
import app.diary.ui.finishedPanel
import state.ExportState
import video.ExportedVideo

/** The end of an export: the failure's message, or the exported video with Share. */
object FinishedUi {
    @JvmStatic
    fun finishedScreen(state: ExportState, video: ExportedVideo, share: ActivityAction, canPop: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        Column(Modifier) {
            // Any other state shows no text, and the panel still follows.
            if (state is ExportFailed) Text("Export failed: " + state.message)
            finishedPanel(video, share, canPop, onBack)
        }
    }
}
