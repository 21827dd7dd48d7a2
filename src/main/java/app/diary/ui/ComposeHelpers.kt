/*
 * Holds the diary's screens as composable functions. Dialog visibility lives in remembered flags
 * that DialogFlagSetter objects change, and each dialog is composed only while its flag is true.
 * Dates go to and from the date picker as UTC midnight in epoch milliseconds, so a day survives
 * the round trip whatever the device zone. Each screen forwards clicks to callbacks or view model
 * actions rather than changing data itself.
 */
@file:JvmName("ComposeHelpersKt")

package app.diary.ui

import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DatePickerState
import J5.ExportDestination
import adapters.ActionAdapter
import adapters.ActivityAction
import adapters.ContentAdapter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.datepicker.DatePickerConfirmAction
import app.datepicker.DateRangeValidator
import app.diary.export.DatePickerCallback
import app.diary.export.ExportFailed
import app.diary.export.ExportStateObject
import app.diary.ui2.DeleteVideoDialog
import app.duration.DurationSettingsViewModel
import app.export.ui.DialogFlagSetter
import app.export.ui.ExportActionRef
import app.export.ui.GuardedAction
import app.ui.common.UiUtils
import app.ui.dialog.DialogComponents
import app.video.RecordingStarter
import app.video.RecordingState
import controls.ActionButton
import counter.CountChangeListener
import diary.DiaryScreen
import androidx.compose.runtime.internal.ComposableLambda
import model.Video
import playback.VideoPlayerController
import screens.AppDialog
import screens.ScreenHeader
import state.ExportState
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The state object comes from GuardedAction; callers wrap it in remember so it lasts across
 * recompositions.
 */
private fun flag(): androidx.compose.runtime.MutableState<Boolean> =
    @Suppress("UNCHECKED_CAST") (GuardedAction(0).invoke() as androidx.compose.runtime.MutableState<Boolean>)

/**
 * Example: each day later adds 86,400,000 milliseconds. Using UTC keeps the value free of the
 * device's zone offset and daylight shifts.
 */
private fun millis(date: LocalDate) = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

/**
 * A date picker dialog for the days from first to last: Ok reports the picked day through
 * onPicked, then dismisses; Cancel only dismisses.
 */
@Suppress("UNCHECKED_CAST")
fun DatePickerDialog(selected: LocalDate?, first: LocalDate, last: LocalDate, onPicked: Function1<*, *>, onDismiss: Function0<*>) {
    // Keyed on first and last, the picker state is built once per range, so a new selected date
    // alone doesn't reset a dialog already showing.
    val state = remember(first, last) { DatePickerState(selected?.let(::millis), DateRangeValidator(millis(first), millis(last))) }
    // onDismiss goes both to the dialog and to the confirm action, so Ok closes the dialog after
    // passing on the day, which is read back in UTC.
    DialogComponents.DatePickerDialog(
        onDismiss,
        DatePickerConfirmAction(state, onPicked, onDismiss, ZoneOffset.UTC),
        ComposableLambda(-1021532178, ContentAdapter(1, state)),
        currentComposer, 0,
    )
}

/**
 * The diary of days: the day on show with its player, steps to the days around it, the delete and
 * day picker dialogs.
 */
fun VideoDiaryScreen(
    days: List<*>,
    progress: Float?,
    today: LocalDate,
    index: Int,
    onRecordTodayVideoClick: () -> Unit,
    deleteToday: ExportActionRef,
    selectPage: ActivityAction,
    goToDate: ActivityAction,
    exportFullVideo: () -> Unit,
    share: ActivityAction,
    player: VideoPlayerController,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // Both flags survive recompositions; the diary screen and the dialogs each get a
    // DialogFlagSetter over the same flag.
    val showDelete = remember { flag() }
    val showDayPicker = remember { flag() }
    // A null progress is shown as 0.
    DiaryScreen.fullVideoDiary(
        days, index, progress ?: 0f, onRecordTodayVideoClick,
        DialogFlagSetter(showDelete, 0), DialogFlagSetter(showDayPicker, 1),
        exportFullVideo, share, selectPage, player, composer, changed,
    )
    if (showDelete.value) {
        val dismiss = DialogFlagSetter(showDelete, 3)
        // Tapping outside the dialog and the dialog's own dismiss share one setter.
        AppDialog({ dismiss.invoke() }, null) { DeleteVideoDialog(dismiss, deleteToday).invoke(currentComposer, 0) }
    }
    // The empty check matters, because first() and coerceIn over an empty index range would throw.
    if (showDayPicker.value && days.isNotEmpty()) {
        val dismiss = DialogFlagSetter(showDayPicker, 2)
        // coerceIn keeps a stale index inside the list, so index 7 with 5 days shows the last
        // day's date.
        val shown = (days[index.coerceIn(days.indices)] as Video).date
        // The picker runs from the first day's date to today.
        DatePickerDialog(shown, (days.first() as Video).date, today, ActionAdapter(1, goToDate), dismiss)
    }
}

/** The review of a recording: the clip, Keep, Retake and Cancel. */
fun RecordingReviewScreen(
    viewModel: e4.ReviewViewModel,
    onAccepted: () -> Unit,
    onRetake: () -> Unit,
    onCancel: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    Column(Modifier.fillMaxSize()) {
        Text("Recorded on ${viewModel.state.date}")
        Text(viewModel.state.videoContentUri.toString())
        // Keep goes through the view model's accept, with onAccepted handed to it instead of being
        // called here.
        ActionButton("Keep", { viewModel.accept(onAccepted) }, Modifier)
        ActionButton("Retake", onRetake, Modifier)
        ActionButton("Cancel", onCancel, Modifier)
    }
}

/** The export screen: both dates with Change, the count of files in range, Export and the state. */
fun ExportScreen(
    canPop: Boolean,
    onBack: Function0<*>,
    fileCount: Int?,
    rangeCount: Int?,
    diaryStart: LocalDate?,
    exportStart: LocalDate?,
    exportEnd: LocalDate?,
    state: ExportState,
    onStartChanged: DatePickerCallback,
    onEndChanged: DatePickerCallback,
    export: ExportActionRef,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    // Each date field has its own dialog flag, so the start and end pickers open separately.
    val showStart = remember { flag() }
    val showEnd = remember { flag() }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(canPop) { onBack.invoke() }
        // A count that is not yet loaded (null) reads as 0.
        Text("Videos in the diary: ${fileCount ?: 0}")
        DateLine("Start", exportStart) { DialogFlagSetter(showStart, 4).invoke() }
        DateLine("End", exportEnd) { DialogFlagSetter(showEnd, 5).invoke() }
        Text("Videos to export: ${rangeCount ?: 0}")
        ActionButton("Export", { export.invoke() }, Modifier)
        Text(
            when (state) {
                ExportStateObject.loadingState -> "Exporting"
                is ExportFailed -> "Export failed: " + state.message
                else -> "Ready"
            },
        )
    }
    // Without a known diary start, both pickers begin at today, and both always end at today.
    val first = diaryStart ?: LocalDate.now()
    if (showStart.value) {
        DatePickerDialog(exportStart, first, LocalDate.now(), onStartChanged, DialogFlagSetter(showStart, 6))
    }
    if (showEnd.value) {
        DatePickerDialog(exportEnd, first, LocalDate.now(), onEndChanged, DialogFlagSetter(showEnd, 7))
    }
}

/**
 * Shows a set date through UiUtils.DateRow; an unset date gets a not-set text and its own change
 * button instead, and both paths call onChange.
 */
private fun DateLine(label: String, date: LocalDate?, onChange: () -> Unit) {
    if (date != null) {
        UiUtils.DateRow(date, label, onChange)
    } else {
        Text("$label: not set")
        ActionButton("Change $label", onChange, Modifier)
    }
}

/** The video duration setting: the seconds with minus and plus, and Continue. */
fun DurationSettingsScreen(
    viewModel: DurationSettingsViewModel,
    onContinue: Function0<*>,
    canPop: Boolean,
    onBack: Function0<*>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The reference is made once per view model, and counter changes go through it to select.
    val select = remember(viewModel) {
        ActivityAction(1, viewModel, DurationSettingsViewModel::class.java, "select", "select(I)V", 0, 5)
    }
    Column(Modifier.fillMaxSize()) {
        ScreenHeader(canPop) { onBack.invoke() }
        Text("Video duration (seconds)")
        UiUtils.Counter(viewModel.selection.intValue, CountChangeListener { select.invoke(it) })
        // save runs before onContinue, so the duration is stored before the flow moves on.
        ActionButton("Continue", { viewModel.save(); onContinue.invoke() }, Modifier)
    }
}

/** The recording panel: the recording's state and the record or stop button. */
@Suppress("UNUSED_PARAMETER")
fun ExportStatusPanel(
    state: RecordingState,
    start: RecordingStarter,
    onBack: () -> Unit,
    modifier: O0.PanelModifier,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The state is shown through its toString; Record invokes the starter and Back calls onBack.
    Column(modifier) {
        Text(state.toString())
        Text("Record", Modifier.clickable { start.invoke() })
        Text("Back", Modifier.clickable { onBack() })
    }
}
