/*
 * Drives the Material 3 date picker through a test composition and checks the validator that
 * bounds it, together with the confirm action that turns the selection into a LocalDate. Dates
 * become UTC midnight epoch milliseconds, because both the picker state and the validator work in
 * those units. A click changes the state, and the screen only shows the change after the main
 * looper has been idled.
 */
package app.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composition;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class DatePickerTest {
    private static long millis(LocalDate date) {
        // Using UTC midnight keeps each day's millisecond value independent of the machine's time
        // zone.
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void pickingADayInsideTheRangeReportsItThenDismisses() {
        DateRangeValidator range = new DateRangeValidator(millis(LocalDate.of(2024, 3, 5)), millis(LocalDate.of(2024, 3, 20)));
        DatePickerState state = new DatePickerState(millis(LocalDate.of(2024, 3, 10)), range);
        Composition picker = new Composition(PersistentCompositionLocalMap.EMPTY, (composer, changed) -> {
            DatePickerKt.DatePicker(state, null, null, null, null, false, null, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        String screen = picker.dump();
        // March 4 lies before the lower bound of March 5 and is shown disabled, while March 20,
        // the upper bound, is clickable.
        assertTrue(screen.contains("Text \"4\" [2024-03-04] (disabled)"));
        assertTrue(screen.contains("Text \"20\" [2024-03-20] (clickable)"));
        assertTrue(screen.contains("Text \"2024-03-10\""));

        picker.click("2024-03-20");
        // The click updates the state, and the new headline appears only after recomposition on
        // the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.dump().contains("Text \"2024-03-20\""));

        List<Object> events = new ArrayList<>();
        Function1 onDateSelected = date -> events.add(date);
        Function0 onDismiss = () -> events.add("dismissed");
        // The action converts the selected milliseconds back with the given zone, reports the date
        // and then dismisses, in that order.
        new DatePickerConfirmAction(state, onDateSelected, onDismiss, ZoneOffset.UTC).invoke();
        assertEquals(List.of(LocalDate.of(2024, 3, 20), "dismissed"), events);
        picker.dispose();
    }

    @Test
    public void noSelectionIsReportedAsNullAndTheRangeIsInclusive() {
        List<Object> events = new ArrayList<>();
        DatePickerState empty = new DatePickerState(null, null);
        new DatePickerConfirmAction(empty, date -> events.add(date), () -> events.add("dismissed"), ZoneOffset.UTC).invoke();
        assertEquals(2, events.size());
        // With nothing selected, null is reported as the date and the dismiss still follows.
        assertNull(events.get(0));

        DateRangeValidator range = new DateRangeValidator(100, 200);
        assertTrue(range.isSelectableDate(100));
        assertTrue(range.isSelectableDate(200));
        assertFalse(range.isSelectableDate(201));
        // With a lower bound above the upper bound no date is selectable.
        assertFalse(new DateRangeValidator(200, 100).isSelectableDate(150));
    }
}
