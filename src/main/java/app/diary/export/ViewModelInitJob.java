/*
 * Runs as a two-step coroutine body. Step 0 starts PipelineTask on the view model's exporter. On
 * its result, whether it comes at once or after resuming, the body writes the days into entries
 * and sets the idle state.
 */
package app.diary.export;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.pipeline.PipelineTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Loads the diary's days into the entries, then leaves the loading state for idle. */
public final class ViewModelInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryExportViewModel this$0;
    public int label;

    public ViewModelInitJob(DiaryExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ViewModelInitJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewModelInitJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume this rethrows a failure from the pipeline, so entries and the state stay as
        // they were.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = new PipelineTask(this.this$0.exporter).run(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // entries is filled before the state turns idle, so the days are already in place when
        // idle shows.
        this.this$0.entries.setValue(result);
        this.this$0.exportState.setValue(ExportStateObject.idleState);
        return Unit.INSTANCE;
    }
}
