/*
 * Shows the diary page. The top bar and its export action are always there. Below it, one day is
 * picked from days by index and handed to AdaptiveLayout inside BoxWithConstraints, together with
 * its steppers, formatted title, player, and the record, delete and listener actions.
 */
package diary

import adapters.ActivityAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.diary.ui2.AdaptiveLayout
import app.diary.ui2.DayStepper
import app.ui.common.UiUtils
import dates.DisplayDateFormatter
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.runtime.internal.ComposableLambda
import model.DayVideo
import playback.PlayerController

/** The diary: the top bar, then the day on show in a wide or tall layout as the window allows. */
object DiaryScreen {
    @JvmStatic
    fun fullVideoDiary(
        days: List<*>,
        index: Int,
        progress: Float,
        onRecordTodayVideoClick: Function0<*>,
        onDeleteTodayVideoClick: Function0<*>,
        openDayPicker: Function0<*>,
        exportFullVideo: Function0<*>,
        listener: ActivityAction,
        selectPage: ActivityAction,
        player: PlayerController,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        Column(Modifier.fillMaxSize()) {
            UiUtils.VideoDiaryTopBar { exportFullVideo.invoke() }
            // Checked first because coerceIn over the empty range 0..-1 throws
            // IllegalArgumentException.
            if (days.isEmpty()) {
                Text("No days yet")
            } else {
                // An out-of-range index is pulled to the nearest day, e.g. with 3 days, 5 becomes
                // 2 and -1 becomes 0.
                val shown = index.coerceIn(days.indices)
                // Every element must be a DayVideo, or this cast throws.
                val day = days[shown] as DayVideo
                // 9f / 16f is width over height, giving a frame taller than it is wide; the title
                // comes from DisplayDateFormatter.
                BoxWithConstraintsKt.BoxWithConstraints(
                    Modifier,
                    AdaptiveLayout(
                        null, DayStepper(shown, days, selectPage, 0), DayStepper(shown, days, selectPage, 1),
                        openDayPicker, day.date.format(DisplayDateFormatter), day, 9f / 16f, player,
                        onRecordTodayVideoClick, onDeleteTodayVideoClick, listener,
                    ),
                    currentComposer,
                )
            }
        }
    }

    /** A frame around a day's player. */
    @JvmStatic
    fun videoFrame(video: DayVideo, content: ComposableLambda, composer: androidx.compose.runtime.Composer) {
        Box(Modifier) { content.invoke(currentComposer, 0) }
    }
}
