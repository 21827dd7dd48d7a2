/*
 * Composes a finished export's page. The video plays through the view model's player, so the
 * playback state lives in the view model. The rest comes from FinishedUi.finishedScreen, which is
 * passed ExportStateObject.idleState as its state.
 */
@file:JvmName("ExportDiaryViewRouteKt")

package diaryview

import adapters.ActivityAction
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import app.diary.export.ExportStateObject
import exportview.ExportDiaryViewModel
import finished.FinishedUi
import player.VideoPlayer
import video.ExportedVideo

/** The view of an export: its player, then its title with Share and Back. */
fun diaryExportView(viewModel: ExportDiaryViewModel, video: ExportedVideo, share: ActivityAction, canPop: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    Column(Modifier) {
        VideoPlayer(video.file, 9f / 16f, viewModel.playerController)
        FinishedUi.finishedScreen(ExportStateObject.idleState, video, share, canPop, onBack, composer, changed)
    }
}
