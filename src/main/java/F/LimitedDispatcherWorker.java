/*
 * Drains a LimitedDispatcher on one thread. It runs the task it was built with, then keeps pulling
 * tasks from the dispatcher until none is left.
 */
package F;

import app.concurrent.LimitedDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The worker of a LimitedDispatcher (kind 6): runs the task it was given, then every task the
 * dispatcher still holds, until takeTask gives none.
 */
public final class LimitedDispatcherWorker implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;
    public final boolean flag;

    public LimitedDispatcherWorker(int kind, Object owner, Runnable task, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        // owner must be a LimitedDispatcher, or the cast throws before any task runs.
        LimitedDispatcher dispatcher = (LimitedDispatcher) this.owner;
        Runnable current = this.task;
        while (current != null) {
            try {
                current.run();
            } catch (Throwable e) {
                // A throwing task is reported to the coroutine exception handler and the loop goes
                // on, so one failure doesn't strand the tasks queued behind it.
                CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
            }
            current = dispatcher.takeTask();
        }
    }
}
