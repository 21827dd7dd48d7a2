// Stand-in for classes R8 merged under one short name: each role below is reached by its constructor.
package Y2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 implements Flow<Object> {
    // Role: the recording timer's tick source (new Y2.c_2(1, sequence)): a flow of the sequence's values.
    private Flow<Object> flow;

    public c_2(int kind, Sequence<Object> sequence) {
        this.flow = FlowKt.asFlow(sequence);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
