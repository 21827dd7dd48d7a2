/*
 * A one-shot coroutine body for ExportViewModel. It takes the pipeline's current list of days once
 * through PipelineTask and narrows it with sourceFilter. It then points pageIndex at the last
 * page. label records that the first step has started, so when the suspended read resumes this
 * method, it goes straight on to filtering.
 */
package app.export.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.pipeline.PipelineTask;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Opens the calendar on its last page, today's, once the first days are known. */
public final class DateRangeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportViewModel this$0;
    public int label;

    public DateRangeJob(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DateRangeJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DateRangeJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label becomes 1 before the call. When the suspended run later resumes this method with
        // the list as result, the branch is skipped and result is used as it is.
        if (this.label == 0) {
            this.label = 1;
            result = new PipelineTask(this.this$0.videoSource).run(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        List days = this.this$0.sourceFilter.filter((List) result);
        // The filter keeps the last day, so with five shown days the calendar opens on index 4.
        this.this$0.pageIndex.setIntValue(days.size() - 1);
        return Unit.INSTANCE;
    }
}
