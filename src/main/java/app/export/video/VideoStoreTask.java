/*
 * Writes a recording length into the settings store as a suspending call. It hands the store's
 * edit a LongPrefWriter carrying the converted value. The step is kept in an InvokeSuspendImpl
 * frame, so an edit that suspends resumes here at step 1.
 */
package app.export.video;

import kotlin.ResultKt;
import app.pipeline.InvokeSuspendImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Suspending run: stores a video duration given in seconds, as milliseconds, in the settings. */
public final class VideoStoreTask {
    public final VideoSettingsStore store;

    public VideoStoreTask(VideoSettingsStore store) {
        this.store = store;
    }

    public final Object run(Integer seconds, Continuation continuation) {
        InvokeSuspendImpl frame;
        // A frame of this type whose label has its top bit set marks a resume. The bit is cleared,
        // and the rest of label picks the step.
        if (continuation instanceof InvokeSuspendImpl && (((InvokeSuspendImpl) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InvokeSuspendImpl) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InvokeSuspendImpl(this, continuation);
        }
        Object result = frame.input;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.label = 1;
                // Multiplying by 1000L widens to long first, so 3,000,000 seconds become
                // 3,000,000,000 ms without int overflow. A null seconds throws when it is unboxed.
                if (store.edit(new LongPrefWriter(store, seconds * 1000L), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                // If edit finishes without suspending, Unit is returned at once and step 1 is
                // never reached.
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
