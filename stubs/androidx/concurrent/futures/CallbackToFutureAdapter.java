// Stand-in for AndroidX's CallbackToFutureAdapter: its Completer completes its future (Guava's) with the value.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static final class Completer<T> {
        final SettableFuture<T> future = SettableFuture.create();

        public boolean set(T value) {
            return future.set(value);
        }
    }
}
