package app.pipeline;

import B4.c_2;

// Continuation state for the suspending PipelineTask.run call.
public final class InvokeSuspendFrame extends c_2{
        /**
         * Kept on the frame so a value outlives the suspension.
         */
        public Object savedLocal;
        public int label;
        public Object input;
        public final PipelineTask this$0;

        public InvokeSuspendFrame(PipelineTask task, c_2 completion) {
            super(completion);
            this.this$0 = task;
        }

        // Stores the result, marks the call as resumed and re-enters the suspending method.
        @Override
        public final Object s(Object obj) {
            this.input = obj;
            // Setting the sign bit marks the frame as resumed; the low bits still hold the state
            // label.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.run(this);
        }

}
