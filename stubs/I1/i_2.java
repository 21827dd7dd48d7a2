// Stand-in for CallbackToFutureAdapter.Completer under its short name: b completes its future (Guava's) with the value.
package I1;

import com.google.common.util.concurrent.SettableFuture;

public final class i_2 {
    public final SettableFuture<Object> a = SettableFuture.create();

    public boolean b(Object value) {
        return a.set(value);
    }
}
