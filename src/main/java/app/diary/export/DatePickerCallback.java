/*
 * Stores a picked date in the export range of DiaryExportViewModel. Kind 0 sets exportStart, and
 * any other kind sets exportEnd.
 */
package app.diary.export;

import java.time.LocalDate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DatePickerCallback implements Function1 {
    public final int kind;
    public final DiaryExportViewModel viewModel;

    public DatePickerCallback(DiaryExportViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        LocalDate date = (LocalDate) value;
        switch (this.kind) {
            case 0: {
                DiaryExportViewModel model = this.viewModel;
                // A null date leaves the start unchanged, while the end branch below stores the
                // date as given, null included.
                if (date != null) {
                    model.exportStart.setValue(date);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default:
                this.viewModel.exportEnd.setValue(date);
                return Unit.INSTANCE;
        }
    }
}
