/*
 * Wraps an upstream flow in a kotlinx map once, at construction, and hands every collect to that
 * mapped flow. Each collector therefore reruns the upstream and the transform from the start.
 */
package A;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A flow of each upstream value mapped through a suspending transform.
 */
public final class MappedFlow implements Flow<Object> {
    public final int kind;

    // Role: the recording timer's tick times (new A.MappedFlow(ticks, 26, transform)): each upstream
    // value mapped through the suspending transform.
    private final Flow<Object> flow;

    public MappedFlow(Flow<Object> upstream, int kind, Function2 transform) {
        this.kind = kind;
        // map builds a cold flow, so no transform runs until something collects.
        this.flow = FlowKt.map(upstream, transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
