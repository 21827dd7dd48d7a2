// Stand-in for CameraX's Camera2CameraInfoImpl under its short name: a camera2 camera's information;
// a is its camera id.
package s;

public final class z_2 extends androidx.camera.core.CameraInfo {
    public final String a;

    public z_2(String cameraId) {
        a = cameraId;
    }
}
