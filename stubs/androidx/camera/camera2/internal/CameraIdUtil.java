// Stand-in for CameraX's CameraIdUtil: isBackwardCompatible tells whether the camera is backward compatible (capability 0).
package androidx.camera.camera2.internal;

public final class CameraIdUtil {
    private CameraIdUtil() {
    }

    public static boolean isBackwardCompatible(String cameraId, androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager) throws androidx.camera.core.InitializationException {
        try {
            for (int capability : cameraManager.mImpl.capabilities(cameraId)) {
                if (capability == 0) {
                    return true;
                }
            }
            return false;
        } catch (androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat e) {
            throw new androidx.camera.core.InitializationException(e);
        }
    }
}
