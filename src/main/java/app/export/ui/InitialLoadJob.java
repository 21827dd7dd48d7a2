package app.export.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shows every list of days the pipeline gives, filtered to the calendar's pages; runs until cleared. */
public final class InitialLoadJob extends B4.i_2 implements Function2 {
    public final ExportViewModel this$0;
    public int label;

    public InitialLoadJob(ExportViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation b(Object scope, Continuation continuation) {
        return new InitialLoadJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialLoadJob) b(scope, (Continuation) continuation)).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        z.c_2.J(result);
        if (this.label == 0) {
            this.label = 1;
            ExportViewModel model = this.this$0;
            // Either the suspension marker or, were the store's flow to end, Unit.
            return model.videoSource.worker.collect((days, next) -> {
                model.selectedVideos.setValue(model.sourceFilter.filter((java.util.List) days));
                return Unit.INSTANCE;
            }, this);
        }
        return Unit.INSTANCE;
    }
}
