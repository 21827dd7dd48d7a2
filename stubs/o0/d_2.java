// Stand-in for CameraX's Camera2CameraInfo under its short name: y gives the camera2 view of a camera
// info, whose b is the camera2 implementation.
package o0;

public final class d_2 {
    public final Object b;

    private d_2(s.z_2 info) {
        b = info;
    }

    public static d_2 y(androidx.camera.core.CameraInfo cameraInfo) {
        if (!(cameraInfo instanceof s.z_2 info)) {
            throw new IllegalArgumentException("The camera info has no camera2 implementation");
        }
        return new d_2(info);
    }
}
