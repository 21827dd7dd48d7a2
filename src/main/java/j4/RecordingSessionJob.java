/*
 * A suspending lambda run as a state machine. invoke copies the job with its launching scope and
 * runs invokeSuspend. invokeSuspend executes a SessionStartJob for the session once, and returns
 * COROUTINE_SUSPENDED while that job waits.
 */
package j4;

import kotlin.ResultKt;
import app.session.SessionHost;
import app.session.SessionStartJob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/** Starts the session in the scope it is launched in: SessionStartJob writes the orientation, then ready. */
public final class RecordingSessionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingSession this$0;
    public Object scope;
    public int label;

    public RecordingSessionJob(RecordingSession session, Continuation continuation) {
        super(2, continuation);
        this.this$0 = session;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        RecordingSessionJob job = new RecordingSessionJob(this.this$0, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy for each call keeps each launch's scope and label apart.
        return ((RecordingSessionJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, a failure from the start job is rethrown here.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // label changes to 1 before the call, so the resume after a suspension skips the start
            // instead of running it again.
            this.label = 1;
            if (new SessionStartJob((SessionHost) this.this$0).execute((CoroutineScope) this.scope, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
