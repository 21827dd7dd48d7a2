// Stand-in for CameraX's FutureChain: a ListenableFuture (Guava's) that forwards to the future it wraps.
package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChain<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public FutureChain(ListenableFuture<V> delegate) {
        super(delegate);
    }
}
