// Stand-in for Compose material's DatePickerState: the picked day (getSelectedDateMillis(), UTC midnight millis, or
// null), the month on show and which days may be picked. Both are state, so changing them recomposes.
package androidx.compose.material3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Compose's DatePickerState also has a year range, a display mode and displayedMonthMillis; here
 * the month on show is a YearMonth, and a null selectableDates lets every day be picked.
 */
public final class DatePickerState {
    public final SelectableDates selectableDates;
    private final ParcelableSnapshotMutableState<Long> selected;
    private final ParcelableSnapshotMutableState<YearMonth> displayedMonth;

    public DatePickerState(Long initialSelectedDateMillis, SelectableDates selectableDates) {
        this.selectableDates = selectableDates;
        this.selected = SnapshotStateKt.mutableStateOf(initialSelectedDateMillis, SnapshotStateKt.structuralEqualityPolicy());
        LocalDate shown = initialSelectedDateMillis == null ? LocalDate.now()
                : LocalDate.ofInstant(Instant.ofEpochMilli(initialSelectedDateMillis), ZoneOffset.UTC);
        this.displayedMonth = SnapshotStateKt.mutableStateOf(YearMonth.from(shown), SnapshotStateKt.structuralEqualityPolicy());
    }

    public Long getSelectedDateMillis() {
        return selected.getValue();
    }

    /** Picks day, when the selectable dates allow it. */
    public void select(LocalDate day) {
        long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        if (selectableDates == null || selectableDates.isSelectableDate(millis)) {
            selected.setValue(millis);
        }
    }

    public boolean isSelectable(LocalDate day) {
        return selectableDates == null || selectableDates.isSelectableDate(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public YearMonth displayedMonth() {
        return displayedMonth.getValue();
    }

    public void showMonth(YearMonth month) {
        displayedMonth.setValue(month);
    }
}
