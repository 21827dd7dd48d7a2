// Stand-in for CameraX's Camera2CameraInfo: from gives the camera2 view of a camera info, whose
// mCamera2CameraInfoImpl is the camera2 implementation.
package androidx.camera.camera2.interop;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;

public final class Camera2CameraInfo {
    public final Object mCamera2CameraInfoImpl;

    private Camera2CameraInfo(Camera2CameraInfoImpl info) {
        mCamera2CameraInfoImpl = info;
    }

    public static Camera2CameraInfo from(androidx.camera.core.CameraInfo cameraInfo) {
        if (!(cameraInfo instanceof Camera2CameraInfoImpl info)) {
            throw new IllegalArgumentException("The camera info has no camera2 implementation");
        }
        return new Camera2CameraInfo(info);
    }
}
