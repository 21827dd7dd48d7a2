/*
 * One class serves two uses, picked by constructor: a holder whose job field other code sets and
 * reads, and a flow that conflates its upstream. collect forwards to the conflated flow, so
 * collecting needs an object built through the flow constructor.
 */
package A;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One short class that serves several roles, each built through its own constructor.
 */
public final class l_2 implements Flow<Object> {
    public final int kind;

    // Role: the video recorder's job holder (new A.l_2(16, false)); job holds the running duration watcher's job, or null.
    public Object job;

    public l_2(int kind, boolean unused) {
        this.kind = kind;
    }

    // Role: the recording timer's ticks (new A.l_2(15, flow)): the flow conflated, so a slow collector gets the
    // latest tick rather than a queue of them.
    private Flow<Object> flow;

    public l_2(int kind, Flow<Object> upstream) {
        this.kind = kind;
        // conflate runs the upstream in its own coroutine and keeps only the newest value while
        // the collector is busy.
        this.flow = FlowKt.conflate(upstream);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
