// Stand-in for CameraX's CameraManagerCompat: the device's camera2 data, as each camera's
// capabilities and the sets of cameras that may stream at once (null: the device cannot tell).
package androidx.camera.camera2.internal.compat;

import java.util.Map;
import java.util.Set;

public final class CameraManagerCompat {
    public final CameraManagerCompatImpl mImpl;

    public CameraManagerCompat(Map<String, int[]> capabilities, Set<Set<String>> concurrentCameraIds) {
        mImpl = new CameraManagerCompatImpl(capabilities, concurrentCameraIds);
    }

    public static final class CameraManagerCompatImpl {
        private final Map<String, int[]> capabilities;
        private final Set<Set<String>> concurrentCameraIds;

        CameraManagerCompatImpl(Map<String, int[]> capabilities, Set<Set<String>> concurrentCameraIds) {
            this.capabilities = capabilities;
            this.concurrentCameraIds = concurrentCameraIds;
        }

        public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
            if (concurrentCameraIds == null) {
                throw new CameraAccessExceptionCompat("Concurrent camera ids are not available");
            }
            return concurrentCameraIds;
        }

        /** The camera's REQUEST_AVAILABLE_CAPABILITIES. */
        public int[] capabilities(String cameraId) throws CameraAccessExceptionCompat {
            int[] available = capabilities.get(cameraId);
            // An unknown id throws the access exception here, while
            // CameraManager.getCameraCharacteristics throws IllegalArgumentException for an id it
            // does not know.
            if (available == null) {
                throw new CameraAccessExceptionCompat("Camera " + cameraId + " is not available");
            }
            return available;
        }
    }
}
