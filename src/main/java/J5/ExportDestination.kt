/*
 * Composes the calendar screen from an ExportViewModel. It builds bound references to the view
 * model's delete, page and date actions, reads the days list, and makes an export-all action that
 * runs in the composition's coroutine scope. VideoDiaryScreen gets all of these. A row below it
 * offers Export, which calls onExportDiary, and Settings, which goes through the root actions.
 */
package J5

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.diary.ui.VideoDiaryScreen
import app.diary.ui2.VideoActionRunner
import app.export.ui.ExportActionRef
import app.export.ui.ExportViewModel
import app.export.video.ExportFiles
import app.export.video.VideoExportJob
import app.route.RouteNavigationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Video
import org.koin.compose.KoinApplicationKt.currentKoinScope
import ui.LocalNavController
import ui.LocalRootActions
import java.time.LocalDate

/**
 * The calendar's content: the diary screen over the view model's days, page and player. Its export icon makes the
 * full video diary out of every day's video and opens it; Export opens the export of a date range.
 */
object ExportDestination {
    @JvmStatic
    fun Content(
        viewModel: ExportViewModel,
        onRecordTodayVideoClick: () -> Unit,
        onExportDiary: () -> Unit,
        share: ActivityAction,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val owner = ExportViewModel::class.java
        // Keyed on viewModel, these references are built once per view model instead of on every
        // recomposition.
        val deleteToday = remember(viewModel) { ExportActionRef(0, viewModel, owner, "deleteTodayVideo", "deleteTodayVideo()V", 0, 0) }
        val selectPage = remember(viewModel) { ActivityAction(1, viewModel, owner, "selectPage", "selectPage(I)V", 0, 3) }
        val goToDate = remember(viewModel) { ActivityAction(1, viewModel, owner, "goToDate", "goToDate(Ljava/time/LocalDate;)V", 0, 4) }
        // ExportFiles comes from the Koin scope of the current composition; its exportFile is what
        // gets opened after the export.
        val files = currentKoinScope(currentComposer).get(ExportFiles::class, null, null) as ExportFiles
        val openVideo = RouteNavigationCallback(LocalNavController.current, 1)
        val scope = rememberCoroutineScope()
        val days = viewModel.selectedVideos.value as List<*>
        // mapNotNull drops days that have no file, so a gap day adds nothing to the merge. The
        // list is read when the icon is pressed, from the days of the composition that built this
        // lambda.
        val exportFullVideo = {
            val inputs = days.mapNotNull { (it as Video).file }
            scope.launch {
                // join waits for the export job to finish before the runner opens the file. The
                // scope comes from rememberCoroutineScope, so leaving the screen cancels both
                // steps.
                launch(block = VideoExportJob(files, inputs, null) as suspend CoroutineScope.() -> Unit).join()
                VideoActionRunner(files.exportFile, 2, openVideo).invoke()
            }
            Unit
        }
        VideoDiaryScreen(
            days, null, LocalDate.now(), viewModel.pageIndex.intValue, onRecordTodayVideoClick, deleteToday,
            selectPage, goToDate, exportFullVideo, share, viewModel.playerController, composer, changed, 0,
        )
        val actions = LocalRootActions.current
        Row(Modifier) {
            Text("Export", Modifier.clickable { onExportDiary() })
            Text("Settings", Modifier.clickable { actions.openSettings() })
        }
    }
}
