/*
 * Runs VideoExportJob on the files' dispatcher as a suspending call and returns the file the job
 * yields. The call's step is kept in an ExportSuspendResultA frame, so a suspended export resumes
 * through this same method at step 1.
 */
package app.export.video;

import kotlin.ResultKt;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

/** Suspending export: merges the given video files into the export file, on the export dispatcher. */
public final class VideoExporter {
    public final ExportFiles files;

    public VideoExporter(ExportFiles files) {
        this.files = files;
    }

    /** Gives the export file once VideoExportJob has written it. */
    public final Object export(List inputs, Continuation continuation) {
        ExportSuspendResultA frame;
        // A frame of this type whose label has its top bit set is taken as a resume of this call.
        // The bit is cleared and the remaining label picks the step. Any other continuation gets a
        // fresh frame.
        if (continuation instanceof ExportSuspendResultA && (((ExportSuspendResultA) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ExportSuspendResultA) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ExportSuspendResultA(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // Either the export file or the suspension marker.
                return BuildersKt.withContext(files.dispatcher, new VideoExportJob(files, inputs, null), frame);
            case 1:
                // A failure inside the job surfaces here as an exception when the call resumes.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
