/*
 * Serves as a Compose restart lambda that re-invokes one of four screen composables with the
 * arguments captured when it was built. The first constructor takes a kind and arguments from the
 * caller; the second fixes kind 0 and captures the camera preview arguments. invoke receives the
 * Composer and an Integer, casts the stored Objects back to each screen's parameter types, and
 * passes on the stored changed mask with its lowest bit set. A kind paired with the wrong
 * arguments only shows up at invoke time, as a ClassCastException.
 */
package ui.export;

import adapters.ActivityAction;

import android.util.Size;

import androidx.camera.core.UseCase;

import capture.CaptureUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finished.FinishedUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;

import kotlin.Unit;

import video.ExportedVideo;

import preview.CameraPreviewUi;

import progress.ProgressUi;

import review.ReviewState;

import state.ExportState;

import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
    // selects which screen this lambda renders
    public final int kind;
    /**
     * Argument slots whose types depend on kind, and invoke casts them back; for example, kind 1
     * expects an ExportedVideo, an ActivityAction, a Float and a Function0, in slot order.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    /**
     * Compose change mask captured from the original call and forwarded on every re-invocation.
     */
    public final int changed;

    /**
     * Parameter order puts third before flag, unlike the field order; each argument lands in the
     * slot that invoke later casts for the given kind.
     */
    public ScreenLambda(Object first, Object second, Serializable third, boolean flag,
                        Function0 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Always yields kind 0, the camera preview; onResolutionLoaded goes into the third slot and
     * modifier into the fourth.
     */
    public ScreenLambda(Size size, UseCase previewState, boolean flag, Function1 onResolutionLoaded, Modifier modifier,
                        int changed) {
        this.kind = 0;
        this.first = size;
        this.second = previewState;
        this.flag = flag;
        this.third = onResolutionLoaded;
        this.fourth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // Each branch ORs 1 into the captured mask and passes it through
                // updateChangedFlags, so the callee receives the original mask with its lowest bit
                // set.
                CameraPreviewUi.cameraPreview((Size) this.first, (UseCase) this.second, this.flag,
                        (Function1) this.third, (Modifier) this.fourth, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                unit = Unit.INSTANCE;
                break;
            }
            // Any kind other than 0, 1 or 2 renders the review screen; Java picks default only
            // after every case label fails to match, so placing it before cases 1 and 2 does not
            // change the branch taken for kind 1 or 2.
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ReviewState reviewState = (ReviewState) this.first;
                Function0 onContinue = (Function0) this.second;
                CaptureUtils.reviewScreen(reviewState, onContinue, (ActivityAction) this.third, this.flag,
                        (Function0) this.fourth, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ExportedVideo exportedVideo = (ExportedVideo) this.first;
                ActivityAction activityAction = (ActivityAction) this.second;
                // For kind 1 the third slot must hold a Float; a null there passes the cast and
                // reaches progressScreen as null.
                ProgressUi.progressScreen(
                        exportedVideo,
                        activityAction,
                        (Float) this.third,
                        this.flag,
                        (Function0) this.fourth,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                ExportState exportState = (ExportState) this.first;
                ExportedVideo exportedVideo = (ExportedVideo) this.second;
                // Kind 2 is the last branch, so it needs no break to avoid falling through.
                FinishedUi.finishedScreen(
                        exportState,
                        exportedVideo,
                        (ActivityAction) this.third,
                        this.flag,
                        (Function0) this.fourth,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
                );
                unit = Unit.INSTANCE;
            }
        }
        // Every branch assigns Unit, so the result never depends on kind.
        return unit;
    }
}
