package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for the suspending PipelineTask.run call.
public final class InvokeSuspendFrame extends ContinuationImpl{
        /**
         * Kept on the frame so a value outlives the suspension.
         */
        public Object savedLocal;
        public int label;
        public Object input;
        public final PipelineTask this$0;

        public InvokeSuspendFrame(PipelineTask task, ContinuationImpl completion) {
            super(completion);
            this.this$0 = task;
        }

        // Stores the result, marks the call as resumed and re-enters the suspending method.
        @Override
        public final Object invokeSuspend(Object obj) {
            this.input = obj;
            // Setting the sign bit marks the frame as resumed; the low bits still hold the state
            // label.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.run(this);
        }

}
