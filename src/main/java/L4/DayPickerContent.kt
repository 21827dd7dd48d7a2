/*
 * Lays out a row of three clickable texts. Previous and Next invoke their DayStepper, and the date
 * text calls openDayPicker. The row keeps no state of its own, so the caller decides what each
 * step changes.
 */
package L4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.diary.ui2.DayStepper

/** A page picker: Previous, the current date (opens the day picker) and Next. */
object DayPickerContent {
    @JvmStatic
    fun DayPicker(currentDate: String, previousDay: DayStepper, nextDay: DayStepper, openDayPicker: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        Row(Modifier) {
            Text("Previous", Modifier.clickable { previousDay.invoke() })
            Text(currentDate, Modifier.clickable { openDayPicker() })
            Text("Next", Modifier.clickable { nextDay.invoke() })
        }
    }
}
