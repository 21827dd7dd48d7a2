// Stand-in for kotlin.coroutines.Continuation under its short name; of() views any continuation as one.
package z4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2<T> extends Continuation<T> {
    static d_2 of(Continuation continuation) {
        return continuation instanceof d_2 ? (d_2) continuation : new View(continuation);
    }

    /** A continuation seen under this name: resuming it resumes the one it views. */
    final class View implements d_2 {
        private final Continuation continuation;

        View(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
