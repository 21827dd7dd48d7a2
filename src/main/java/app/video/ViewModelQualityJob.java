/*
 * Reuses ViewModelStateJob's one-read step and overrides where it reads from and where it writes:
 * the source's resolution and currentQuality. create is overridden too, so a recreated job stays a
 * quality read.
 */
package app.video;

import kotlin.coroutines.Continuation;

/** Reads the chosen video size (a Size, or null while none is set) from the settings into the view model's currentQuality. */
public final class ViewModelQualityJob extends ViewModelStateJob {
    public ViewModelQualityJob(CameraViewModel viewModel, Continuation continuation) {
        super(viewModel, continuation);
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        return new ViewModelQualityJob(this.this$0, continuation);
    }

    @Override
    Object read() {
        return this.this$0.source.getResolution(this);
    }

    @Override
    androidx.compose.runtime.MutableState target() {
        return this.this$0.currentQuality;
    }
}
