/*
 * Maps a tick index to the time at the end of that tick. Each call waits one interval and returns
 * (index + 1) times millis. index is set in create, so each tick runs on its own instance with its
 * own value.
 */
package app.timer;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;

/** Suspending map of the timer's n-th tick (from 0): waits one interval, then gives the milliseconds elapsed. */
public final class TickerEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long interval;
    public Object index;
    public int label;

    public TickerEmitter(long interval, Continuation continuation) {
        super(2, continuation);
        this.interval = interval;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TickerEmitter emitter = new TickerEmitter(this.interval, continuation);
        emitter.index = value;
        return emitter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TickerEmitter) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This is worked out before the label check, so it is available again when the method
        // resumes after the delay.
        long millis = T4.a_2.g(this.interval, DurationUnit.MILLISECONDS);
        if (this.label == 0) {
            this.label = 1;
            // label is 1 before delaying, so the resumed call goes straight to the result.
            if (DelayKt.delay(millis, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // With millis at 500, index 0 gives 500 and index 3 gives 2000, so values count from the
        // start of recording, not per tick. index must be a Long, or this line throws.
        return ((Long) this.index + 1) * millis;
    }
}
