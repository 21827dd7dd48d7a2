/*
 * Function1 that stores its argument into a Compose MutableState, used as the setter callback for
 * camera state or quality values.
 */
package app.video;

import androidx.compose.runtime.MutableState;
import androidx.camera.video.Quality;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Writes its argument into the held state. Mode 0 expects a CameraState and every other mode
 * a Quality, so a mismatched argument fails the cast.
 */
public final /* synthetic */ class StateSetter implements Function1 {
    public final /* synthetic */ MutableState stateHolder;
    /**
     * 0 selects CameraState; 1 and any other value select Quality, and the default branch differs
     * from 1 only in the name its null check reports.
     */
    public final /* synthetic */ int mode;

    public /* synthetic */ StateSetter(MutableState stateHolder, int mode) {
        this.stateHolder = stateHolder;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                CameraState cameraState = (CameraState) obj;
                // Both the holder and the argument must be non-null here, unlike the Quality
                // branches, which accept a null Quality.
                Intrinsics.checkNotNullParameter(stateHolder, "$state$delegate");
                Intrinsics.checkNotNullParameter(cameraState, "it");
                stateHolder.setValue(cameraState);
                return Unit.INSTANCE;
            case 1:
                Quality quality = (Quality) obj;
                Intrinsics.checkNotNullParameter(stateHolder, "$quality$delegate");
                // A null Quality is stored as is.
                stateHolder.setValue(quality);
                return Unit.INSTANCE;
            default:
                Quality currentQuality = (Quality) obj;
                Intrinsics.checkNotNullParameter(stateHolder, "$currentQuality$delegate");
                stateHolder.setValue(currentQuality);
                return Unit.INSTANCE;
        }
    }
}
