/*
 * Writes a fixed Boolean into one MutableState, picked by kind, for use as show and hide callbacks
 * on dialogs. Kinds 0, 1, 4 and 5 write true; kinds 2, 3, 6 and every other value write false. The
 * name in each null check only labels the exception message, and the state written is whichever
 * one was passed in.
 */
package app.export.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DialogFlagSetter implements Function0 {
    public final int kind;
    public final MutableState flag;

    /**
     * Takes the state first and the kind second, the reverse of the field order.
     */
    public DialogFlagSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.flag;
        switch (i) {
            case 0:
                // Each branch throws if the state is null and writes nothing in that case.
                Intrinsics.checkNotNullParameter(mutableState, "$showDeleteConfirmDialog$delegate");
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(mutableState, "$showDayPickerDialog$delegate");
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(mutableState, "$showDayPickerDialog$delegate");
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(mutableState, "$showDeleteConfirmDialog$delegate");
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(mutableState, "$showStartDatePicker$delegate");
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(mutableState, "$showEndDatePicker$delegate");
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter(mutableState, "$showStartDatePicker$delegate");
                mutableState.setValue(false);
                return Unit.INSTANCE;
            // Any kind outside 0–6, including negatives, ends here and writes false.
            default:
                Intrinsics.checkNotNullParameter(mutableState, "$showEndDatePicker$delegate");
                mutableState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
