/*
 * Provides composables, callable from Java, that lay out the diary: a wide day screen with the
 * header beside its content, a play-all label, and the list's delete and today actions. Each
 * forwards taps to the callbacks it is given rather than acting itself.
 */
package screens

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.diary.ui2.DayStepper
import app.export.ui.ExportActionRef
import dayscreen.DayHeader
import androidx.compose.runtime.internal.ComposableLambda

/** The diary's wide layout and its controls. */
object DiaryScreens {
    /** The day screen for a wide window: the header beside the content. */
    @JvmStatic
    fun wideDayScreen(
        onBack: Function0<*>?,
        previousDay: DayStepper,
        nextDay: DayStepper,
        onClick: Function0<*>,
        title: String,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The header column comes first, so in a left-to-right layout it sits at the start of the
        // row and the content follows it.
        Row(Modifier) {
            Column(Modifier) { DayHeader(onBack, previousDay, nextDay, onClick, title) }
            content.invoke(currentComposer, 0)
        }
    }

    /** Play controls over the whole diary, on the given background colour. */
    @JvmStatic
    fun GlobalDiaryPlayControls(changed: Int, composer: androidx.compose.runtime.Composer, onClick: Function0<*>, backgroundColor: String) {
        Text("Play all", Modifier.clickable { onClick.invoke() })
    }

    /** The diary list's actions: delete today's video, and go to today. */
    @JvmStatic
    fun VideoListActions(deleteToday: ExportActionRef, goToDate: ActivityAction, composer: androidx.compose.runtime.Composer, changed: Int) {
        Row(Modifier) {
            Text("Delete today", Modifier.clickable { deleteToday.invoke() })
            // LocalDate.now() is read at tap time, so a screen left open past midnight goes to the
            // new day.
            Text("Today", Modifier.clickable { goToDate.invoke(java.time.LocalDate.now()) })
        }
    }
}
