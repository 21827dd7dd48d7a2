package J5

import adapters.ActivityAction
import androidx.compose.runtime.remember
import app.diary.ui.VideoDiaryScreen
import app.export.ui.ExportActionRef
import app.export.ui.ExportViewModel
import java.time.LocalDate
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import ui.LocalRootActions

/** The calendar's content: the diary screen over the view model's days, page and player, and Settings. */
object ExportDestination {
    @JvmStatic
    fun Content(
        viewModel: ExportViewModel,
        onRecordTodayVideoClick: () -> Unit,
        exportFullVideo: () -> Unit,
        share: ActivityAction,
        composer: C0.o_2,
        changed: Int,
    ) {
        val owner = ExportViewModel::class.java
        val deleteToday = remember(viewModel) { ExportActionRef(0, viewModel, owner, "deleteTodayVideo", "deleteTodayVideo()V", 0, 0) }
        val selectPage = remember(viewModel) { ActivityAction(1, viewModel, owner, "selectPage", "selectPage(I)V", 0, 3) }
        val goToDate = remember(viewModel) { ActivityAction(1, viewModel, owner, "goToDate", "goToDate(Ljava/time/LocalDate;)V", 0, 4) }
        VideoDiaryScreen(
            viewModel.selectedVideos.value as List<*>, null, LocalDate.now(), viewModel.pageIndex.intValue,
            onRecordTodayVideoClick, deleteToday, selectPage, goToDate, exportFullVideo, share,
            viewModel.playerController, composer, changed, 0,
        )
        val actions = LocalRootActions.current
        Text("Settings", Modifier.clickable { actions.openSettings() })
    }
}
