package app.pipeline;

import app.export.video.VideoStoreTask;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation state for the suspending VideoStoreTask.run call.
public final class InvokeSuspendImpl  extends ContinuationImpl{
        public int label;
        public Object input;
        public final VideoStoreTask this$0;

        public InvokeSuspendImpl(VideoStoreTask task, Continuation completion) {
            super(completion);
            this.this$0 = task;
        }

        // Stores the result, marks the call as resumed and re-enters the suspending method.
        @Override
        public final Object invokeSuspend(Object obj) {
            this.input = obj;
            // Setting the sign bit marks this frame as resumed while the low bits still hold the
            // state label.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.run(null, this);
        }
}
