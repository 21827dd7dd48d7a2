// Stand-in for a listener of a pending future: the task to run on its executor when the future is done, and the
// next listener in the future's stack.
package future;

import java.util.concurrent.Executor;

public final class FutureListener {
    public final Runnable task;
    public final Executor executor;
    public FutureListener next;

    public FutureListener(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
