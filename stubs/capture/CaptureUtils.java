// Stand-in for the app's review screen under the name the code gives it.
package capture;

public final class CaptureUtils {
    private CaptureUtils() {
    }

    // Role: the app's review screen of a recording (app.diary.ui.PanelsKt.reviewPanel).
    public static void reviewScreen(review.ReviewState state, kotlin.jvm.functions.Function0 onContinue,
            adapters.ActivityAction share, boolean canPop, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer,
            int changed) {
        app.diary.ui.PanelsKt.reviewPanel(state, onContinue, canPop, onBack);
    }
}
