/*
 * Takes a single snapshot of the diary's days from the holder's worker flow as a suspending call,
 * and returns that first list. The step lives in an InvokeSuspendFrame, so a suspended first()
 * resumes here at step 1 and hands the list back unchanged. DateRangeJob relies on this for its
 * one-time read of the days.
 */
package app.pipeline;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

/** Suspending run: the diary's days as the pipeline gives them now (its worker's first list). */
public final class PipelineTask {
    public final PipelineHolder holder;

    public PipelineTask(PipelineHolder holder) {
        this.holder = holder;
    }

    public final Object run(Continuation continuation) {
        InvokeSuspendFrame frame;
        // A frame of this type whose label has its top bit set is a resume of this call. Clearing
        // the bit leaves the step number.
        if (continuation instanceof InvokeSuspendFrame && (((InvokeSuspendFrame) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InvokeSuspendFrame) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A caller that is not a ContinuationImpl frame is resumed through one that hands the result on.
            ContinuationImpl completion = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new ContinuationImpl(continuation) {
                @Override
                public Object invokeSuspend(Object result) {
                    return result;
                }
            };
            frame = new InvokeSuspendFrame(this, completion);
        }
        Object result = frame.input;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // Either the list or the suspension marker.
                return FlowKt.first(holder.worker, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume, result is the list that first delivered.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
