// Stand-in for the app's screen of an export on its way under the name the code gives it.
package progress;

public final class ProgressUi {
    private ProgressUi() {
    }

    // Role: the app's screen of an export on its way (app.diary.ui.PanelsKt.progressPanel).
    public static void progressScreen(video.ExportedVideo video, adapters.ActivityAction share, Float progress,
            boolean canPop, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        app.diary.ui.PanelsKt.progressPanel(video, progress, canPop, onBack);
    }
}
