// Stand-in for CameraX's ProcessCameraProvider: one per process with one back camera; binding use cases readies them on it.
package capture;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import binding.PreviewState;

import java.util.List;

public final class CameraProvider {
    private static CameraProvider instance;

    private final Camera backCamera = new Camera();

    static synchronized CameraProvider get() {
        if (instance == null) {
            instance = new CameraProvider();
        }
        return instance;
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return List.of(backCamera.getCameraInfo());
    }

    public Camera bindToLifecycle(LifecycleOwner owner, PreviewState... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (PreviewState useCase : useCases) {
            useCase.onBound(backCamera);
        }
        return backCamera;
    }
}
