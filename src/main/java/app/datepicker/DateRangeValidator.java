package app.datepicker;

import A0.z1_2;

/**
 * Accepts epoch millis within [start, end]. When start is greater than end, nothing is accepted.
 */
public final class DateRangeValidator implements z1_2 {
    public final long start;
    public final long end;

    public DateRangeValidator(long start, long end) {
        this.start = start;
        this.end = end;
    }

    // Both bounds are inclusive.
    @Override
    public final boolean a(long millis) {
        return this.start <= millis && millis <= this.end;
    }
}
