/*
 * Lays a day out for a tall window as a Column: DayHeader draws the navigation row, and the
 * caller's content follows, invoked with the current composer and no change flags.
 */
package dayscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.diary.ui2.DayStepper
import androidx.compose.runtime.internal.ComposableLambda

/** The day screen for a tall window: the day's title between Previous and Next, the content below. */
object TallDayScreen {
    @JvmStatic
    fun content(
        onBack: Function0<*>?,
        previousDay: DayStepper,
        nextDay: DayStepper,
        onClick: Function0<*>,
        title: String,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        Column(Modifier) {
            DayHeader(onBack, previousDay, nextDay, onClick, title)
            content.invoke(currentComposer, 0)
        }
    }
}

/** Back (when there is a way back), Previous, the day's title (opens the day picker) and Next. */
fun DayHeader(onBack: Function0<*>?, previousDay: DayStepper, nextDay: DayStepper, onClick: Function0<*>, title: String) {
    Row(Modifier) {
        // Back is left out entirely when onBack is null, so the row then starts with Previous.
        if (onBack != null) Text("Back", Modifier.clickable { onBack.invoke() })
        // Previous and Next only call their DayStepper; the stepper decides which day that
        // selects.
        Text("Previous", Modifier.clickable { previousDay.invoke() })
        Text(title, Modifier.clickable { onClick.invoke() })
        Text("Next", Modifier.clickable { nextDay.invoke() })
    }
}
