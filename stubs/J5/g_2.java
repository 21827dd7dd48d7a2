// Stand-in for helpers R8 merged under one short name: each role below is one static method.
package J5;

import com.google.common.base.Preconditions;

public final class g_2 {
    private g_2() {
    }

    // Role: camera id check (J5.g_2.N): whether the camera is backward compatible (capability 0).
    public static boolean N(String cameraId, androidx.camera.camera2.internal.compat.CameraManagerCompat cameraManager) throws androidx.camera.core.InitializationException {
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

    // Role: a state check (z checkState).
    public static void z(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
