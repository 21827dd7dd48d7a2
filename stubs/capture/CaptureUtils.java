// Stand-in for CameraX's provider access under the name the code gives it: the provider future.
package capture;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureUtils {
    private CaptureUtils() {
    }

    // Role: ProcessCameraProvider.getInstance: a future of the process's camera provider.
    public static ListenableFuture<CameraProvider> getCameraProvider(Context context) {
        return Futures.immediateFuture(CameraProvider.get());
    }

    // Role: the app's review screen of a recording (app.diary.ui.PanelsKt.reviewPanel).
    public static void reviewScreen(review.ReviewState state, kotlin.jvm.functions.Function0 onContinue,
            adapters.ActivityAction share, boolean canPop, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer,
            int changed) {
        app.diary.ui.PanelsKt.reviewPanel(state, onContinue, canPop, onBack);
    }
}
