@file:JvmName("RouteScreensKt")

package screens

import J5.ExportDestination
import adapters.ActivityAction
import app.diary.export.DiaryExportViewModel
import app.diary.route.ExportRoute
import app.export.ui.ExportViewModel

/** The calendar route: the diary of days, with record and export. */
fun exportRoute(
    viewModel: ExportViewModel,
    onRecordVideo: () -> Unit,
    onExportDiary: () -> Unit,
    share: ActivityAction,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = ExportDestination.Content(viewModel, onRecordVideo, onExportDiary, share, composer, changed)

/** The export route: one screen with ExportRoute. */
fun diaryExportRoute(
    viewModel: DiaryExportViewModel,
    canPop: Boolean,
    onBack: () -> Unit,
    onExported: (video.ExportedVideo) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = ExportRoute(viewModel, canPop, onBack, onExported, composer, changed)
