// Stand-in for CameraX's CameraManagerCompat under its short name: the device's camera2 data, as each
// camera's capabilities and the sets of cameras that may stream at once (null: the device cannot tell).
package t;

import java.util.Map;
import java.util.Set;

public final class s_2 {
    public final Impl a;

    public s_2(Map<String, int[]> capabilities, Set<Set<String>> concurrentCameraIds) {
        a = new Impl(capabilities, concurrentCameraIds);
    }

    public static final class Impl {
        private final Map<String, int[]> capabilities;
        private final Set<Set<String>> concurrentCameraIds;

        Impl(Map<String, int[]> capabilities, Set<Set<String>> concurrentCameraIds) {
            this.capabilities = capabilities;
            this.concurrentCameraIds = concurrentCameraIds;
        }

        public Set<Set<String>> B() throws b_2 {
            if (concurrentCameraIds == null) {
                throw new b_2("Concurrent camera ids are not available");
            }
            return concurrentCameraIds;
        }

        /** The camera's REQUEST_AVAILABLE_CAPABILITIES. */
        public int[] capabilities(String cameraId) throws b_2 {
            int[] available = capabilities.get(cameraId);
            if (available == null) {
                throw new b_2("Camera " + cameraId + " is not available");
            }
            return available;
        }
    }
}
