// Stand-in for CameraX's CameraAccessExceptionCompat: the camera service could not be asked.
package androidx.camera.camera2.internal.compat;

public final class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(String message) {
        super(message);
    }
}
