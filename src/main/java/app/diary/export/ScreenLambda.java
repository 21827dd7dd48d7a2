/*
 * Restart lambda shared by three screens, with kind choosing what invoke calls again: 0 calls
 * ExportRoute, 1 calls DurationSettingsScreen and any other value calls CaptureScreen. The two
 * stored callbacks play different roles depending on kind. For kind 0, onBack is the back action
 * and onExported is a one-argument callback. For the other kinds, onBack is passed as the continue
 * action and onExported is cast to the back action. The view model field is cast to the type that
 * kind expects.
 */
package app.diary.export;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.lifecycle.ViewModel;

import app.capture.CaptureHost;
import app.capture.ui.CaptureScreenKt;
import app.diary.route.ExportRouteKt;
import app.duration.DurationSettingsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final ViewModel viewModel;
    public final boolean enabled;
    public final Function0 onBack;
    /**
     * Typed as kotlin.Function so it can hold a Function1 for kind 0 or a Function0 for the other
     * kinds, and invoke casts it to match.
     */
    public final kotlin.Function onExported;
    public final int changedBits;

    /**
     * Recomposition lambda for one of three screens; {@code kind} selects which one is invoked.
     */
    public ScreenLambda(ViewModel viewModel, Function0 onBack, boolean enabled, Function0 onExported, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onExported = onExported;
        this.changedBits = changedBits;
    }

    /**
     * Used for kind 0 only. It fixes kind at 0 so the view model is a DiaryExportViewModel and
     * onExported is a Function1, matching the casts in invoke.
     */
    public ScreenLambda(DiaryExportViewModel viewModel, boolean enabled, Function0 onBack, Function1 onExported, int changedBits) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onExported = onExported;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int changed;
        Composer composer = (Composer) arg0;
        changed = ((Number) arg1).intValue();
        switch (this.kind) {
            case 0: {
                // The cast relies on kind matching the constructor that was used, and a view model
                // of another type throws ClassCastException here.
                DiaryExportViewModel model = (DiaryExportViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                Function0 back = this.onBack;
                Intrinsics.checkNotNullParameter(back, "$onBack");
                Function1 exported = (Function1) this.onExported;
                Intrinsics.checkNotNullParameter(exported, "$onExported");
                // Every branch sets bit 0 before calling updateChangedFlags, and the runtime's
                // changed value is not used.
                int fchanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ExportRouteKt.ExportRoute(model, this.enabled, back, exported, composer, fchanged);
                return Unit.INSTANCE;
            }
            case 1: {
                DurationSettingsViewModel model = (DurationSettingsViewModel) this.viewModel;
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                Function0 continueAction = this.onBack;
                Intrinsics.checkNotNullParameter(continueAction, "$onContinue");
                Function0 back = (Function0) this.onExported;
                Intrinsics.checkNotNullParameter(back, "$onBack");
                int fchanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                app.diary.ui.ComposeHelpersKt.DurationSettingsScreen(model, continueAction, this.enabled, back, composer, fchanged);
                return Unit.INSTANCE;
            }
            default: {
                CaptureHost model = (CaptureHost) this.viewModel;
                Intrinsics.checkNotNullParameter(model, "$viewModel");
                Function0 continueAction = this.onBack;
                Intrinsics.checkNotNullParameter(continueAction, "$onContinue");
                Function0 back = (Function0) this.onExported;
                Intrinsics.checkNotNullParameter(back, "$onBack");
                int fchanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CaptureScreenKt.CaptureScreen(model, continueAction, this.enabled, back, composer, fchanged);
                return Unit.INSTANCE;
            }
        }
    }
}
