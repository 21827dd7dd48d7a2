/*
 * Calls ExportContent again with the captured arguments when Compose restarts this group. invoke
 * checks the three dates and the state for null, then passes everything on with the composer and
 * recomputed changed flags. The runtime's changed argument is read but not used, and the captured
 * changedBits are passed on instead.
 */
package app.diary.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import app.export.content.ExportContentKt;
import app.export.ui.ExportActionRef;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExportLambda implements Function2 {
    public final int kind;
    public final Integer exportId;
    public final LocalDate diaryStartDate;
    public final LocalDate exportStartDate;
    public final LocalDate exportEndDate;
    public final ExportState exportState;
    public final DatePickerCallback onStart;
    public final DatePickerCallback onEnd;
    public final ExportActionRef theme;
    /**
     * Changed flags of the original call. They are reused on every restart in place of the
     * runtime's changed argument.
     */
    public final int changedBits;

    public ExportLambda(
            int kind,
            Integer exportId,
            LocalDate diaryStartDate,
            LocalDate exportStartDate,
            LocalDate exportEndDate,
            ExportState exportState,
            DatePickerCallback onStart,
            DatePickerCallback onEnd,
            ExportActionRef theme,
            int changedBits) {
        this.kind = kind;
        this.exportId = exportId;
        this.diaryStartDate = diaryStartDate;
        this.exportStartDate = exportStartDate;
        this.exportEndDate = exportEndDate;
        this.exportState = exportState;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.theme = theme;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        LocalDate diaryStart = this.diaryStartDate;
        // Only the three dates and the state are passed to Intrinsics.checkNotNullParameter; the
        // callbacks and the theme are not.
        Intrinsics.checkNotNullParameter(diaryStart, "$diaryStartDate");
        LocalDate exportStart = this.exportStartDate;
        Intrinsics.checkNotNullParameter(exportStart, "$exportStartDate");
        LocalDate exportEnd = this.exportEndDate;
        Intrinsics.checkNotNullParameter(exportEnd, "$exportEndDate");
        ExportState state = this.exportState;
        Intrinsics.checkNotNullParameter(state, "$exportState");
        DatePickerCallback startCallback = this.onStart;
        DatePickerCallback endCallback = this.onEnd;
        ExportActionRef themeRef = this.theme;
        // OR-ing 1 sets the lowest changed bit before updateChangedFlags adjusts the flags for the
        // restarted call.
        int fchanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);

        ExportContentKt.ExportContent(this.kind, this.exportId, diaryStart, exportStart, exportEnd, state,
              startCallback, endCallback, themeRef, composer, fchanged);
        return Unit.INSTANCE;
    }
}
