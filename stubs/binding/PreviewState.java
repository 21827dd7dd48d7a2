// Stand-in for CameraX's UseCase under the name the code gives it: a use case told when it is bound to a camera.
package binding;

import capture.Camera;

public interface PreviewState {
    void onBound(Camera camera);
}
