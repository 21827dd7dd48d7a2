// Stand-in for Compose material's DatePickerState under its short name: the picked day (b(), UTC midnight millis, or
// null), the month on show and which days may be picked. Both are state, so changing them recomposes.
package A0;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class K0_2 {
    public final z1_2 selectableDates;
    private final ParcelableSnapshotMutableState<Long> selected;
    private final ParcelableSnapshotMutableState<YearMonth> displayedMonth;

    public K0_2(Long initialSelectedDateMillis, z1_2 selectableDates) {
        this.selectableDates = selectableDates;
        this.selected = SnapshotStateKt.mutableStateOf(initialSelectedDateMillis, SnapshotStateKt.structuralEqualityPolicy());
        LocalDate shown = initialSelectedDateMillis == null ? LocalDate.now()
                : LocalDate.ofInstant(Instant.ofEpochMilli(initialSelectedDateMillis), ZoneOffset.UTC);
        this.displayedMonth = SnapshotStateKt.mutableStateOf(YearMonth.from(shown), SnapshotStateKt.structuralEqualityPolicy());
    }

    public Long b() {
        return selected.getValue();
    }

    /** Picks day, when the selectable dates allow it. */
    public void select(LocalDate day) {
        long millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        if (selectableDates == null || selectableDates.a(millis)) {
            selected.setValue(millis);
        }
    }

    public boolean isSelectable(LocalDate day) {
        return selectableDates == null || selectableDates.a(day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
    }

    public YearMonth displayedMonth() {
        return displayedMonth.getValue();
    }

    public void showMonth(YearMonth month) {
        displayedMonth.setValue(month);
    }
}
