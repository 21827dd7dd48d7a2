// Stand-in for CameraX's Camera2CameraInfoImpl: a camera2 camera's information; mCameraId is its
// camera id.
package androidx.camera.camera2.internal;

public final class Camera2CameraInfoImpl extends androidx.camera.core.CameraInfo {
    public final String mCameraId;

    public Camera2CameraInfoImpl(String cameraId) {
        mCameraId = cameraId;
    }
}
