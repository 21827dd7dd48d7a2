// Stand-in for ContextCompat.getMainExecutor under the name the code gives it, one role of this merged class: the main executor.
package progress;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProgressUi {
    private ProgressUi() {
    }

    // Role: the main thread's executor.
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }

    // Role: the app's screen of an export on its way (app.diary.ui.PanelsKt.progressPanel).
    public static void progressScreen(video.ExportedVideo video, adapters.ActivityAction share, Float progress,
            boolean canPop, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.diary.ui.PanelsKt.progressPanel(video, progress, canPop, onBack);
    }
}
