// Stand-in for CameraX's CameraControl: sets the back camera's zoom ratio; a ratio outside its limits fails and changes nothing.
package androidx.camera.core;

import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final MutableLiveData<ZoomState> zoomState;

    public CameraControl(MutableLiveData<ZoomState> zoomState) {
        this.zoomState = zoomState;
    }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < CameraInfo.MIN_ZOOM_RATIO || ratio > CameraInfo.MAX_ZOOM_RATIO) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Requested zoomRatio " + ratio
                    + " is not within valid range [" + CameraInfo.MIN_ZOOM_RATIO + " , " + CameraInfo.MAX_ZOOM_RATIO + "]"));
        }
        zoomState.setValue(CameraInfo.zoomAt(ratio));
        // Completes at once, unlike CameraX, whose future completes only once the camera has
        // applied the ratio.
        return Futures.immediateVoidFuture();
    }
}
