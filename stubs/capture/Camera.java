// Stand-in for CameraX's Camera: the device's one back camera, its info and the control that sets its zoom.
package capture;

import control.CameraControl;

public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info.getZoomState());

    public CameraInfo getCameraInfo() {
        return info;
    }

    public CameraControl getCameraControl() {
        return control;
    }
}
