package app.datepicker;

import C0.D0_2;
import C0.k0_2;
import C0.o_2;

import kotlin.jvm.functions.Function2;

import O0.i_2;
import O0.l_2;

import U0.B_2;
import U0.p_2;

import app.ui.compose.ComposeHelpers;
import app.ui.dialog.DialogComponents;
import app.ui.layout.Spacers;

import h1.F_2;
import h1.T_2;

import j1.n_2;

import n0.M_2;
import n0.h;
import n0.s_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Dialog body. A background Column holds the caller's content, then a spacer, then a Row with
 * Cancel and Ok, then a bottom spacer.
 */
public final class DatePickerDialogContent implements Function2 {
    public final K0.b_2 content;
    public final Function0 onDismiss;
    public final DatePickerConfirmAction onConfirm;

    public DatePickerDialogContent(K0.b_2 content, Function0 onDismiss, DatePickerConfirmAction onConfirm) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.z()) {
                composer.M();
                return Unit.INSTANCE;
            }
        }
        i_2 baseModifier = i_2.a;
        l_2 background = androidx.compose.foundation.a_2.a(baseModifier, p_2.d, B_2.a);
        h verticalArrangement = h.c;
        // The groups and node opened from here are closed by the last four r calls. Opens and
        // closes must stay paired and in reverse order.
        composer.S(-483455358);
        F_2 columnPolicy = s_2.a(verticalArrangement, O0.a_2.c0, composer);
        composer.S(-1323940314);
        int columnKeyHash = composer.P;
        k0_2 columnLocals = composer.n();
        n_2 nodeFactory = j1.i_2.b;
        K0.b_2 columnContent = T_2.i(background);
        composer.V();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.g0();
        }
        C0.p_2.L(composer, j1.i_2.e, columnPolicy);
        C0.p_2.L(composer, j1.i_2.d, columnLocals);
        j1.h setCompositeKeyHash = j1.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
        }
        ComposeHelpers.startContent(0, columnContent, new D0_2(composer), composer, 2058660585);
        // The caller's content is invoked with changed flags of 0.
        this.content.invoke(composer, 0);
        // This 5 sets the gaps above and below the button row and after Ok. The gap between the
        // two buttons is 10.
        float spacing = 5;
        Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing));
        // Button row
        composer.S(693286680);
        F_2 rowPolicy = M_2.a(h.a, O0.a_2.Z, composer);
        composer.S(-1323940314);
        int rowKeyHash = composer.P;
        k0_2 rowLocals = composer.n();
        K0.b_2 rowContent = T_2.i(baseModifier);
        composer.V();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.g0();
        }
        C0.p_2.L(composer, j1.i_2.e, rowPolicy);
        C0.p_2.L(composer, j1.i_2.d, rowLocals);
        if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(rowKeyHash))) {
            ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
        }
        ComposeHelpers.startContent(0, rowContent, new D0_2(composer), composer, 2058660585);
        // The weighted spacer takes the free width, which pushes both buttons to the end of the
        // row.
        Spacers.Spacer(composer, ComposeHelpers.weighted(baseModifier));
        DialogComponents.DialogButton("Cancel", this.onDismiss, composer);
        Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, 10));
        // Ok runs onConfirm, which reports the date and also dismisses. Cancel only dismisses.
        DialogComponents.DialogButton("Ok", this.onConfirm, composer);
        Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.j(baseModifier, spacing));
        composer.r(false);
        composer.r(true);
        composer.r(false);
        composer.r(false);
        Spacers.Spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing));
        composer.r(false);
        composer.r(true);
        composer.r(false);
        composer.r(false);
        return Unit.INSTANCE;
    }
}
