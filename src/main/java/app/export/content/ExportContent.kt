/*
 * Shows the export screen for a fixed date range. Apart from the unused kind, every argument goes
 * straight through to ExportScreen, with false, an empty callback and null added in front and 0
 * added at the end.
 */
@file:JvmName("ExportContentKt")

package app.export.content

import app.diary.export.DatePickerCallback
import app.diary.ui.ExportScreen
import app.export.ui.ExportActionRef
import state.ExportState
import java.time.LocalDate

/** The export screen's content for set dates: ExportScreen without a way back. */
@Suppress("UNUSED_PARAMETER")
fun ExportContent(
    kind: Int,
    rangeCount: Int?,
    diaryStart: LocalDate,
    exportStart: LocalDate,
    exportEnd: LocalDate,
    state: ExportState,
    onStartChanged: DatePickerCallback?,
    onEndChanged: DatePickerCallback?,
    export: ExportActionRef?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // If either date callback or the export action is missing, nothing is drawn at all.
    if (onStartChanged == null || onEndChanged == null || export == null) return
    ExportScreen(false, {}, null, rangeCount, diaryStart, exportStart, exportEnd, state, onStartChanged, onEndChanged, export, composer, changed, 0)
}
