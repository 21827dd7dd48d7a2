/*
 * Builds the export screen from the view model's state values, casting each to its expected type,
 * and listens for finished exports. The start and end pickers each report through their own
 * DatePickerCallback.
 */
@file:JvmName("ExportRouteKt")

package app.diary.route

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.drop
import app.diary.export.DatePickerCallback
import app.diary.export.DiaryExportViewModel
import app.diary.ui.ExportScreen
import app.export.ui.ExportActionRef
import state.ExportState
import video.ExportedVideo
import java.time.LocalDate

/** The export of a date range: ExportScreen over the view model; a finished export is handed to onExported. */
@Suppress("UNCHECKED_CAST")
fun ExportRoute(
    viewModel: DiaryExportViewModel,
    canPop: Boolean,
    onBack: () -> Unit,
    onExported: (ExportedVideo) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Keyed on viewModel, the reference is made once per view model and survives recompositions.
    val export = remember(viewModel) {
        ExportActionRef(0, viewModel, DiaryExportViewModel::class.java, "export", "export()V", 0, 1)
    }
    // Only exports finished while the route is shown open their view, not one replayed from before.
    LaunchedEffect(viewModel) {
        // replayCache.size is read when the effect starts, so drop skips exactly the values a new
        // collector would be replayed. Progress values other than ExportedVideo are ignored.
        viewModel.progressState.drop(viewModel.progressState.replayCache.size).collect { if (it is ExportedVideo) onExported(it) }
    }
    ExportScreen(
        canPop, onBack, viewModel.fileCount.value as Int?, viewModel.exportFileCount.value as Int?,
        viewModel.lastEntryDate.value as LocalDate?, viewModel.exportStart.value as LocalDate?,
        viewModel.exportEnd.value as LocalDate?, viewModel.exportState.value as ExportState,
        DatePickerCallback(viewModel, 0), DatePickerCallback(viewModel, 1), export, composer, changed, 0,
    )
}
