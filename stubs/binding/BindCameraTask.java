// Stand-in for the camera binding step under the name the code gives it: once the provider future is done, binds the
// preview and the other use case to the back camera for the lifecycle owner and puts the camera into the state.
package binding;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import androidx.compose.runtime.MutableState;

public final class BindCameraTask implements Runnable {
    private final ListenableFuture<ProcessCameraProvider> future;
    private final LifecycleOwner lifecycleOwner;
    private final Preview preview;
    private final UseCase useCase;
    private final MutableState cameraState;

    public BindCameraTask(ListenableFuture<ProcessCameraProvider> future, LifecycleOwner lifecycleOwner, Preview preview,
                          UseCase useCase, MutableState cameraState) {
        this.future = future;
        this.lifecycleOwner = lifecycleOwner;
        this.preview = preview;
        this.useCase = useCase;
        this.cameraState = cameraState;
    }

    @Override
    public void run() {
        ProcessCameraProvider provider = Futures.getUnchecked(future);
        cameraState.setValue(provider.bindToLifecycle(lifecycleOwner, preview, useCase));
    }
}
