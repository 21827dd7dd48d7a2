/*
 * Shows the shared date picker with today as the last day; with no first date, the range shrinks
 * to today alone.
 */
package L3

import app.diary.ui.DatePickerDialog
import java.time.LocalDate

/** A date picker dialog from first to today, starting on date. */
object DateDialogs {
    @JvmStatic
    fun DatePicker(date: LocalDate?, first: LocalDate?, onDate: (LocalDate?) -> Unit, onDismiss: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        DatePickerDialog(date, first ?: LocalDate.now(), LocalDate.now(), onDate, onDismiss)
    }
}
