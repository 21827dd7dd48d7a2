/*
 * Restart lambda for the export screen. It holds every argument of the original ExportScreen call
 * and calls ExportScreen again with them when Compose recomposes this scope. Only onBack and
 * exportState are null-checked before the call. The runtime's changed argument is unused, and the
 * stored changedBits and defaultBits go on instead.
 */
package app.diary.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import app.export.ui.ExportActionRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportScreenLambda implements Function2 {
    public final boolean includeAll;
    public final Function0 onBack;
    public final Integer startId;
    public final Integer endId;
    public final LocalDate diaryStartDate;
    public final LocalDate exportStartDate;
    public final LocalDate exportEndDate;
    public final ExportState exportState;
    public final DatePickerCallback onStartDateChanged;
    public final DatePickerCallback onEndDateChanged;
    public final ExportActionRef theme;
    /**
     * Changed flags of the original call. invoke sets bit 0 on them before they reach
     * updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Default-parameter mask of the original call, kept with the other arguments so the restarted
     * ExportScreen gets the same mask.
     */
    public final int defaultBits;

    public ExportScreenLambda(
            boolean includeAll,
            Function0 onBack,
            Integer startId,
            Integer endId,
            LocalDate diaryStartDate,
            LocalDate exportStartDate,
            LocalDate exportEndDate,
            ExportState exportState,
            DatePickerCallback onStartDateChanged,
            DatePickerCallback onEndDateChanged,
            ExportActionRef theme,
            int changedBits,
            int defaultBits) {
        this.includeAll = includeAll;
        this.onBack = onBack;
        this.startId = startId;
        this.endId = endId;
        this.diaryStartDate = diaryStartDate;
        this.exportStartDate = exportStartDate;
        this.exportEndDate = exportEndDate;
        this.exportState = exportState;
        this.onStartDateChanged = onStartDateChanged;
        this.onEndDateChanged = onEndDateChanged;
        this.theme = theme;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        Function0 back = this.onBack;
        Intrinsics.checkNotNullParameter(back, "$onBack");
        ExportState state = this.exportState;
        Intrinsics.checkNotNullParameter(state, "$exportState");
        DatePickerCallback startCallback = this.onStartDateChanged;
        DatePickerCallback endCallback = this.onEndDateChanged;
        ExportActionRef themeRef = this.theme;

        // Forward the changed flags with the force bit set, and the default flags as given.
        int fchanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = this.defaultBits;

        LocalDate startDate = this.exportStartDate;
        LocalDate endDate = this.exportEndDate;
        app.diary.ui.ComposeHelpersKt.ExportScreen(
            this.includeAll, back, this.startId, this.endId, this.diaryStartDate,
            startDate, endDate, state, startCallback, endCallback, themeRef,
            composer, fchanged, defaults);
        return Unit.INSTANCE;
    }
}
