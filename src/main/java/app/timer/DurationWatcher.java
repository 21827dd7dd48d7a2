/*
 * Watches a recording's elapsed time. It collects ticks, each read as a long, compares each with
 * limitMillis, which is worked out once from limit before collecting begins, and reports the
 * result to onTick. Calls to onTick happen one at a time, in tick order, on the collecting
 * coroutine.
 */
package app.timer;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;

import ticker.TickEnd;
import ticker.TickUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Collects the recording's tick times: each one short of the limit is reported as a TickUpdate; the
 * first at or past it as TickEnd, after which the held job, this watcher's own, is cancelled.
 */
public final class DurationWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final A.l_2 ticks;
    public final long limit;
    public final Function1 onTick;
    public final A.l_2 jobHolder;
    public int label;

    public DurationWatcher(A.l_2 ticks, long limit, Function1 onTick, A.l_2 jobHolder, Continuation continuation) {
        super(2, continuation);
        this.ticks = ticks;
        this.limit = limit;
        this.onTick = onTick;
        this.jobHolder = jobHolder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DurationWatcher(this.ticks, this.limit, this.onTick, this.jobHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DurationWatcher) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is set before collecting. If the ticks ever complete and resume this method, it
        // simply returns Unit.
        if (this.label == 0) {
            this.label = 1;
            long limitMillis = T4.a_2.g(this.limit, DurationUnit.MILLISECONDS);
            // Either the suspension marker or, were the ticks to end, Unit.
            return this.ticks.collect((elapsed, next) -> {
                long millis = (Long) elapsed;
                // With limitMillis at 3000, ticks of 1000 and 2000 give updates and a tick of 3000
                // gives TickEnd, because reaching the limit counts.
                if (millis < limitMillis) {
                    this.onTick.invoke(new TickUpdate(millis));
                    return Unit.INSTANCE;
                }
                this.onTick.invoke(TickEnd.INSTANCE);
                // The job is read when the limit is hit, not when watching starts. If none is
                // held, nothing is cancelled and each later tick reports TickEnd again.
                Job job = (Job) this.jobHolder.job;
                if (job != null) {
                    job.cancel(null);
                }
                return Unit.INSTANCE;
            }, this);
        }
        return Unit.INSTANCE;
    }
}
