// Stand-in for CameraX's MutableStateObservable: a value whose latest state fetchData gives as a done future (Guava's).
package androidx.camera.core.impl;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MutableStateObservable<T> {
    private volatile T state;

    private MutableStateObservable(T initialState) {
        this.state = initialState;
    }

    public static <T> MutableStateObservable<T> withInitialState(T initialState) {
        return new MutableStateObservable<>(initialState);
    }

    public ListenableFuture<T> fetchData() {
        return Futures.immediateFuture(state);
    }
}
