// Stand-in for a camera task under the name the code gives it: runs once the provider future is done; kind picks the role.
package control;

import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    private final ListenableFuture<ProcessCameraProvider> future;
    private final Function1 callback;
    private final Size size;

    // Role: kind 10, hands the callback the back camera's highest quality within the size (null if none).
    public TaggedRunnable(int kind, ListenableFuture<ProcessCameraProvider> future, Function1 callback, Size size) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
        this.size = size;
    }

    @Override
    public void run() {
        // kind is not read here, so every instance does the kind 10 role, not the one its kind
        // picks.
        ProcessCameraProvider provider = Futures.getUnchecked(future);
        callback.invoke(provider.getAvailableCameraInfos().get(0).bestQualityWithin(size));
    }
}
