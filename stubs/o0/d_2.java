// Stand-in for CameraX's Camera2CameraInfo under its short name: y gives it for a camera info, b its camera2 implementation.
package o0;

public final class d_2 {
    public final Object b;

    private d_2(Object implementation) {
        this.b = implementation;
    }

    public static d_2 y(B.y_2 cameraInfo) {
        return new d_2(cameraInfo.getImplementation());
    }
}
