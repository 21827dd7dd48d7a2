/*
 * Confirms the date picker. It reads the picker's selected epoch milliseconds, converts them to a
 * LocalDate at the stored zone offset, and passes that date to onDateSelected, passing null when
 * no date is selected. It then calls onDismiss.
 */
package app.datepicker;

import androidx.compose.material3.DatePickerState;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerConfirmAction implements Function0 {
    /**
     * Read only when invoke runs, so the result reflects the selection at the moment Ok is
     * pressed.
     */
    public final DatePickerState datePickerState;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final ZoneOffset zone;

    public DatePickerConfirmAction(DatePickerState datePickerState, Function1 onDateSelected, Function0 onDismiss, ZoneOffset zone) {
        this.datePickerState = datePickerState;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.zone = zone;
    }

    @Override
    public final Object invoke() {
        DatePickerState datePickerState = this.datePickerState;
        Intrinsics.checkNotNullParameter(datePickerState, "$datePickerState");
        Function1 onDateSelected = this.onDateSelected;
        Intrinsics.checkNotNullParameter(onDateSelected, "$onDateSelected");
        Function0 onDismiss = this.onDismiss;
        Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
        Long selectedMillis = datePickerState.getSelectedDateMillis();
        // The offset decides the calendar day. For example, millis 0 with ZoneOffset.UTC gives
        // 1970-01-01, while the same instant at offset -05:00 gives 1969-12-31.
        onDateSelected.invoke(selectedMillis == null ? null : LocalDate.ofInstant(Instant.ofEpochMilli(selectedMillis.longValue()), this.zone));
        // Dismissal runs after the selection callback, so the callback still runs while the dialog
        // is open.
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
