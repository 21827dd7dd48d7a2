package app.datepicker;

import A0.K0_2;

import J4.h;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

import v4.l_2;

/**
 * Confirm handler for the date picker: turns the selected epoch millis into a date in zone, passes
 * it on, then dismisses.
 */
public final class DatePickerConfirmAction implements I4.a_2 {
    public final K0_2 datePickerState;
    public final I4.c_2 onDateSelected;
    public final I4.a_2 onDismiss;
    public final ZoneOffset zone;

    public DatePickerConfirmAction(K0_2 datePickerState, I4.c_2 onDateSelected, I4.a_2 onDismiss, ZoneOffset zone) {
        this.datePickerState = datePickerState;
        this.onDateSelected = onDateSelected;
        this.onDismiss = onDismiss;
        this.zone = zone;
    }

    @Override
    public final Object d() {
        K0_2 datePickerState = this.datePickerState;
        h.e(datePickerState, "$datePickerState");
        I4.c_2 onDateSelected = this.onDateSelected;
        h.e(onDateSelected, "$onDateSelected");
        I4.a_2 onDismiss = this.onDismiss;
        h.e(onDismiss, "$onDismiss");
        Long selectedMillis = datePickerState.b();
        // No selection is passed on as null and is not skipped, so the callback must accept null.
        onDateSelected.c(selectedMillis == null ? null : LocalDate.ofInstant(Instant.ofEpochMilli(selectedMillis.longValue()), this.zone));
        // Dismiss runs only after onDateSelected has returned.
        onDismiss.d();
        return l_2.a;
    }
}
