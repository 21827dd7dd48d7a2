/*
 * Keeps ExportViewModel's selectedVideos in step with the pipeline. It collects the worker's flow
 * of day lists and stores each list as filtered by sourceFilter. DateRangeJob reads only the first
 * list, but this job keeps collecting, so it stays suspended for as long as its coroutine lives.
 */
package app.export.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shows every list of days the pipeline gives, filtered to the calendar's pages; runs until cleared. */
public final class InitialLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel this$0;
    public int label;

    public InitialLoadJob(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new InitialLoadJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoadJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is set before collecting. If the collection ever completes and resumes this
        // method, it skips straight to returning Unit.
        if (this.label == 0) {
            this.label = 1;
            ExportViewModel model = this.this$0;
            // Either the suspension marker or, were the store's flow to end, Unit.
            return model.videoSource.worker.collect((days, next) -> {
                // Each list replaces the whole selection. For example, ten days with three videos,
                // the last day having none, leave four shown.
                model.selectedVideos.setValue(model.sourceFilter.filter((java.util.List) days));
                return Unit.INSTANCE;
            }, this);
        }
        return Unit.INSTANCE;
    }
}
