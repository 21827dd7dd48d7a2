/*
 * Limits a Material3 date picker to dates whose epoch milliseconds fall between start and end.
 */
package app.datepicker;

import androidx.compose.material3.SelectableDates;

public final class DateRangeValidator implements SelectableDates {
    public final long start;
    public final long end;

    public DateRangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    // Both bounds are inclusive.
    @Override
    public final boolean isSelectableDate(long millis) {
        // If start is greater than end, no date can be selected.
        return this.start <= millis && millis <= this.end;
    }
}
