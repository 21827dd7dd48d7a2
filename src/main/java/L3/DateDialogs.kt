package L3

import app.diary.ui.DatePickerDialog
import java.time.LocalDate

/** A date picker dialog from first to today, starting on date. */
object DateDialogs {
    @JvmStatic
    fun DatePicker(date: LocalDate?, first: LocalDate?, onDate: (LocalDate?) -> Unit, onDismiss: () -> Unit, composer: C0.o_2, changed: Int) {
        DatePickerDialog(date, first ?: LocalDate.now(), LocalDate.now(), I4.c_2<LocalDate?, Unit> { onDate(it) }, I4.a_2<Any?> { onDismiss() })
    }
}
