/*
 * Runs one captured no-argument callback when invoked, so a remembered Function0 can be handed to
 * click handlers and dialogs. Every kind does the same work: it checks that the callback is
 * non-null, invokes it and returns Unit. The kind only changes the parameter name reported when
 * the check fails. DeleteVideoDialog uses kind 4 for its button click action and kind 3 for
 * Cancel. Any kind outside 0 to 15, including negative values, reaches the default branch and
 * behaves like the onClick cases.
 */
package app.diary.ui2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackRunner implements Function0 {
    /**
     * Chooses the branch. Nothing beyond the name in the null-check message depends on it, so two
     * runners with different kinds around the same callback act alike.
     */
    public final int kind;
    /**
     * Invoked on each call. The runner holds no other state and does not catch what the callback
     * throws.
     */
    public final Function0 callback;
    public CallbackRunner(final Function0 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Returns Unit.INSTANCE after the callback returns; whatever the callback itself returns is
     * dropped.
     */
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final Function0 openDayPicker = callback;
                // A null callback fails here with a message naming $openDayPicker, before anything
                // runs. The other cases work the same way with their own names.
                Intrinsics.checkNotNullParameter(openDayPicker, "$openDayPicker");
                openDayPicker.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 2: {
                final Function0 dismiss = callback;
                Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
                dismiss.invoke();
                return Unit.INSTANCE;
            }

            case 3: {
                final Function0 dismiss = callback;
                Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
                dismiss.invoke();
                return Unit.INSTANCE;
            }

            case 4: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 5: {
                final Function0 onRecordTodayVideoClick = callback;
                Intrinsics.checkNotNullParameter(onRecordTodayVideoClick, "$onRecordTodayVideoClick");
                onRecordTodayVideoClick.invoke();
                return Unit.INSTANCE;
            }

            case 6: {
                final Function0 exportFullVideo = callback;
                Intrinsics.checkNotNullParameter(exportFullVideo, "$exportFullVideo");
                exportFullVideo.invoke();
                return Unit.INSTANCE;
            }

            case 7: {
                final Function0 exportFullVideo = callback;
                Intrinsics.checkNotNullParameter(exportFullVideo, "$exportFullVideo");
                exportFullVideo.invoke();
                return Unit.INSTANCE;
            }

            case 8: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 9: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 10: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 11: {
                final Function0 onBack = callback;
                Intrinsics.checkNotNullParameter(onBack, "$onBack");
                onBack.invoke();
                return Unit.INSTANCE;
            }

            case 12: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }

            case 13: {
                final Function0 onChange = callback;
                Intrinsics.checkNotNullParameter(onChange, "$onChange");
                onChange.invoke();
                return Unit.INSTANCE;
            }

            case 14: {
                final Function0 onCloseClick = callback;
                Intrinsics.checkNotNullParameter(onCloseClick, "$onCloseClick");
                onCloseClick.invoke();
                return Unit.INSTANCE;
            }

            case 15: {
                final Function0 onContinue = callback;
                Intrinsics.checkNotNullParameter(onContinue, "$onContinue");
                onContinue.invoke();
                return Unit.INSTANCE;
            }

            // Covers every kind not listed above, such as 16 or -1, with the onClick name in the
            // failure message.
            default: {
                final Function0 onClick = callback;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
