/*
 * Moves the diary one day back or forward from a fixed starting index, and passes the new index to
 * controller only when it lies inside days. The index is captured at construction, so a stepper
 * keeps pointing at the same neighbour until a new one is built.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

public final class DayStepper implements Function0 {
    public final int index;
    public final List days;
    public final ActivityAction controller;
    public final int kind;

    public DayStepper(final int index, final List days, final ActivityAction controller, final int kind) {
        this.kind = kind;
        this.index = index;
        this.days = days;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Kind 0 steps to the previous day, any other kind to the next one.
        switch (kind) {
            case 0: {
                final List days = this.days;
                // days must not be null; the check fails before the controller is touched.
                Intrinsics.checkNotNullParameter(days, "$days");
                final int index = this.index;
                final ActivityAction controller = this.controller;
                int r = index - 1;

                // Out-of-range targets are ignored. Index 0 with kind 0 gives r = -1 and nothing
                // happens. With 5 days, stepping forward from index 4 gives r = 5, which is also
                // dropped.
                if (r >= 0 && r < days.size()) {
                    controller.invoke(r);
                }

                return Unit.INSTANCE;
            }

            default: {
                final List days = this.days;
                Intrinsics.checkNotNullParameter(days, "$days");
                final int index = this.index;
                final ActivityAction controller = this.controller;
                int r = index + 1;
                if (r >= 0 && r < days.size()) {
                    controller.invoke(r);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
