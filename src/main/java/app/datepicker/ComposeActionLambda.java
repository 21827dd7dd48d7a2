/*
 * A single Function2 of (Composer, Integer) that stands in for three composable calls, selected by
 * variant: 0 calls DialogComponents.DatePickerDialog, 1 calls UiUtils.Companion.DateRow, and any
 * other value calls RecordingScreens.RecordingScreen. Captured values are stored untyped in first,
 * second and callback and cast back inside invoke. Each constructor caller must therefore put into
 * each slot the type that its chosen variant casts to, or invoke throws ClassCastException.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.recording.RecordingScreens;
import app.ui.common.UiUtils;
import app.ui.dialog.DialogComponents;
import app.video.CameraViewModel;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeActionLambda implements Function2 {
    // Selects which composable this lambda re-invokes.
    public final int variant;
    /**
     * Variant 0 reads this as onDismiss, variant 1 as onChange, and the default variant as onBack.
     */
    public final Function0 callback;
    /**
     * Holds a DatePickerConfirmAction, a LocalDate or a CameraViewModel, depending on variant.
     */
    public final Object first;
    /**
     * Holds a ComposableLambda, a String label or a Function1, depending on variant.
     */
    public final Object second;
    /**
     * The caller's changed bits. Variants 0 and the default set bit 0 and pass the result through
     * updateChangedFlags; for example, a stored 4 is sent on as updateChangedFlags(5).
     */
    public final int changedFlags;

    /**
     * Fixes variant to 0, the date picker dialog, so these arguments must match that variant's
     * slots.
     */
    public ComposeActionLambda(Function0 onDismiss, DatePickerConfirmAction confirmAction, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags) {
        this.variant = 0;
        this.callback = onDismiss;
        this.first = confirmAction;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Integer changed = (Integer) obj2;
                // The value is discarded. Unboxing still throws NullPointerException if the
                // Integer is null.
                changed.intValue();
                Function0 onDismiss = this.callback;
                // Throws if the captured callback is null, before any composable is called.
                Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                // Each variant sets the low bit of the stored changedFlags before passing them
                // through updateChangedFlags.
                DialogComponents.DatePickerDialog(onDismiss, (DatePickerConfirmAction) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Integer changed2 = (Integer) obj2;
                changed2.intValue();
                LocalDate localDate = (LocalDate) this.first;
                Intrinsics.checkNotNullParameter(localDate, "$date");
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(str, "$label");
                Function0 onChange = this.callback;
                Intrinsics.checkNotNullParameter(onChange, "$onChange");
                // Unlike the other two variants, this one passes neither the composer nor the
                // changed flags.
                UiUtils.Companion.DateRow(localDate, str, onChange);
                return Unit.INSTANCE;
            // Every variant value other than 0 and 1 reaches this branch.
            default:
                Composer composer3 = (Composer) obj;
                Integer changed3 = (Integer) obj2;
                changed3.intValue();
                CameraViewModel cameraViewModel = (CameraViewModel) this.first;
                Intrinsics.checkNotNullParameter(cameraViewModel, "$viewModel");
                Function1 onRecordingFinished = (Function1) this.second;
                Intrinsics.checkNotNullParameter(onRecordingFinished, "$onRecordingFinished");
                Function0 onBack = this.callback;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                RecordingScreens.RecordingScreen(cameraViewModel, onRecordingFinished, onBack, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order differs from the four-argument constructor: first, second, callback,
     * changedFlags, then variant.
     */
    public ComposeActionLambda(Object first, Object second, Function0 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
