package A;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One short class that serves several roles, each built through its own constructor.
 */
public final class i_2 implements Flow<Object> {
    public final int kind;

    // Role: the recording timer's tick times (new A.i_2(ticks, 26, transform)): each upstream value mapped through
    // the suspending transform.
    private final Flow<Object> flow;

    public i_2(Flow<Object> upstream, int kind, Function2 transform) {
        this.kind = kind;
        this.flow = FlowKt.map(upstream, transform);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
