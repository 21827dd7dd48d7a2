// Stand-in for CameraX's ProcessCameraProvider: one per process with one back camera; binding use cases readies them on it.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Camera backCamera = new Camera();

    /** A future of the process's camera provider. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(get());
    }

    private static synchronized ProcessCameraProvider get() {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return instance;
    }

    public List<CameraInfo> getAvailableCameraInfos() {
        return List.of(backCamera.getCameraInfo());
    }

    /**
     * No main-thread check here, unlike CameraX's bindToLifecycle, which throws
     * IllegalStateException when called off the main thread.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            useCase.onBound(backCamera);
        }
        return backCamera;
    }
}
