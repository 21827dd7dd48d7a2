// Stand-in for CameraX's Camera: the device's one back camera, its info and the control that sets its zoom.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info.zoomState);

    public CameraInfo getCameraInfo() {
        return info;
    }

    public CameraControl getCameraControl() {
        return control;
    }
}
