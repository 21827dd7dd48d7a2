/*
 * Runs as a coroutine body whose label field records where it resumes. Step 0 sets the loading
 * state and starts VideoExporter on the files. Step 1 takes the file, sets idle and emits an
 * ExportedVideo titled with the range. Step 2 only checks the emit's result. Any exception other
 * than cancellation ends in ExportFailed.
 */
package app.diary.export;

import kotlin.ResultKt;
import app.export.video.VideoExporter;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import video.ExportedVideo;
import kotlin.jvm.functions.Function2;

/**
 * Exports the files of the chosen range: loading while VideoExportJob merges them, then idle with
 * the finished ExportedVideo sent as progress; a failure sets ExportFailed with its message.
 */
public final class ExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryExportViewModel this$0;
    public final List files;
    public final LocalDate start;
    public final LocalDate end;
    public int label;

    public ExportJob(DiaryExportViewModel viewModel, List files, LocalDate start, LocalDate end, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.files = files;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model, files and range, so its
        // label starts at 0.
        return new ExportJob(this.this$0, this.files, this.start, this.end, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        DiaryExportViewModel model = this.this$0;
        try {
            switch (this.label) {
                case 0:
                    // throwOnFailure rethrows a failure passed in on resume, so it reaches the
                    // catch below.
                    ResultKt.throwOnFailure(result);
                    model.exportState.setValue(ExportStateObject.loadingState);
                    // label is set before the call, so a resume after suspension enters case 1
                    // with the file as the result.
                    this.label = 1;
                    result = new VideoExporter(model.repository).export(this.files, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    // fall through with the export file
                case 1:
                    ResultKt.throwOnFailure(result);
                    // idle is set before the emit, so the screen leaves loading even while emit
                    // waits on its collectors.
                    model.exportState.setValue(ExportStateObject.idleState);
                    // LocalDate prints as year-month-day, so the title is the start, a dash and
                    // the end; it fills both text fields of ExportedVideo.
                    String title = this.start + " - " + this.end;
                    this.label = 2;
                    if (model.progress.emit(new ExportedVideo(title, title, (File) result), this) == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine ends as cancelled instead of showing a
            // failed export.
            throw e;
        } catch (Exception e) {
            // A null message falls back to toString, which names the exception class.
            model.exportState.setValue(new ExportFailed(e.getMessage() != null ? e.getMessage() : e.toString()));
        }
        return Unit.INSTANCE;
    }
}
