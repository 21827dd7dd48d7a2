/*
 * A one-shot coroutine body. It calls read once, suspending if the read does, then stores the
 * value in target. read and target are overridable, so a subclass can change both while keeping
 * this step logic. A subclass must also override create, because this create always builds the
 * duration job.
 */
package app.video;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Reads the recording length (a Duration, or null while none is set) from the settings into the view model's state. */
public class ViewModelStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraViewModel this$0;
    public int label;

    public ViewModelStateJob(CameraViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ViewModelStateJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelStateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The setting this job reads. */
    Object read() {
        return this.this$0.source.getVideoDuration(this);
    }

    /** Where the value read goes. */
    androidx.compose.runtime.MutableState target() {
        return this.this$0.state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // If read suspends, the marker is returned. The method is later resumed with the value as
        // result, and label 1 sends it straight to the store.
        if (this.label == 0) {
            this.label = 1;
            result = read();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // The value is stored unchecked, null included.
        target().setValue(result);
        return Unit.INSTANCE;
    }
}
