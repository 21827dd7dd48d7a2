/*
 * Handles a multi-touch transform gesture by applying its scale factor to the bound camera's zoom.
 * A Compose flag decides whether zooming is allowed, and a second Compose state holds the current
 * Camera, which may be null until a camera is bound. The centroid, pan and rotation arguments are
 * received but not used.
 */
package ui.export;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.camera.core.CameraControl;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

import kotlin.ranges.RangesKt;

public final class VolumeAdjustFunction implements Function4 {
    public final MutableState enabledState;
    public final MutableState cameraState;

    public VolumeAdjustFunction(MutableState enabledState, MutableState cameraState) {
        this.enabledState = enabledState;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Offset centroid = (Offset) obj;
        Offset pan = (Offset) obj2;
        float floatValue = ((Float) obj3).floatValue();
        Float rotation = (Float) obj4;
        // Gestures are ignored while the enabled flag is false.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            State cameraState = this.cameraState;
            Camera camera = (Camera) cameraState.getValue();
            if (camera != null) {
                // The live zoom state may be null before the camera reports one, and in that case
                // nothing changes.
                ZoomState zoomState = (ZoomState) camera.getCameraInfo().getZoomState().getValue();
                if (zoomState != null) {
                    // scale the current ratio by the gesture, kept within the camera's limits
                    float ratio = RangesKt.coerceIn(zoomState.getZoomRatio() * floatValue, zoomState.getMinZoomRatio(), zoomState.getMaxZoomRatio());
                    // The camera state is read again before the zoom is applied, and the call is
                    // skipped if it has become null. Example: a ratio of 2.0 with a gesture factor
                    // of 1.5 and limits of 1.0–8.0 gives 3.0; a ratio of 6.0 with a factor of 2.0
                    // would be 12.0, which is clamped to 8.0.
                    Camera current = (Camera) cameraState.getValue();
                    if (current != null) {
                        CameraControl control = current.getCameraControl();
                        if (control != null) {
                            control.setZoomRatio(ratio);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
