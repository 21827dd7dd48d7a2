// Stand-in for the camera binding step under the name the code gives it: once the provider future is done, binds the
// preview and the other use case to the back camera for the lifecycle owner and puts the camera into the state.
package binding;

import androidx.lifecycle.LifecycleOwner;

import capture.CameraProvider;
import capture.CaptureConfig;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.compose.runtime.MutableState;

public final class BindCameraTask implements Runnable {
    private final ListenableFuture<CameraProvider> future;
    private final LifecycleOwner lifecycleOwner;
    private final CaptureConfig preview;
    private final PreviewState useCase;
    private final MutableState cameraState;

    public BindCameraTask(ListenableFuture<CameraProvider> future, LifecycleOwner lifecycleOwner, CaptureConfig preview,
                          PreviewState useCase, MutableState cameraState) {
        this.future = future;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.useCase = useCase;
        this.cameraState = cameraState;
    }

    @Override
    public void run() {
        CameraProvider provider = Futures.getUnchecked(future);
        cameraState.setValue(provider.bindToLifecycle(lifecycleOwner, preview, useCase));
    }
}
