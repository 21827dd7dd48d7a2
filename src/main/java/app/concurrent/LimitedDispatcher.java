/*
 * Runs dispatched tasks on a wrapped dispatcher while capping the number of running workers at
 * parallelism. dispatch puts each task in the queue and then claims a worker slot under lock if
 * the running count is below the cap. takeTask hands queued tasks to the slot holder and gives the
 * slot back once the queue is empty. Both paths share the running count, the queue and the lock.
 * Delay calls go to a delegate chosen once in the constructor.
 */
package app.concurrent;

import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;

public final class LimitedDispatcher extends CoroutineDispatcher implements Delay {
    /**
     * Count of workers holding a slot. It changes only through runningWorkersUpdater, and every
     * change is made under lock in takeTask or dispatch.
     */
    private volatile int runningWorkers$volatile;
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    public final Delay delegate;
    public final LockFreeTaskQueue queue;
    public final Object lock;
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        Delay asDelay = null;
        if (dispatcher instanceof Delay) {
            asDelay = (Delay) dispatcher;
        }
        // Delay requests go to the wrapped dispatcher when it implements Delay, otherwise to the default delay.
        this.delegate = asDelay == null ? DefaultExecutorKt.getDefaultDelay() : asDelay;
        this.queue = new LockFreeTaskQueue();
        this.lock = new Object();
    }

    /**
     * Returns the next queued task, or null after it has released the caller's slot because the
     * queue was empty. The caller must hold a slot, since the null path decrements the count.
     */
    public final Runnable takeTask() {
        while (true) {
            Runnable next = (Runnable) this.queue.removeFirst();
            if (next != null) {
                return next;
            }
            // The decrement and the queue re-check share the lock with dispatch. Either dispatch sees the
            // lowered count and starts a worker, or this loop sees the new task and keeps going.
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
                updater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                // A task arrived between the failed removal and the decrement, so the slot is
                // taken back and the loop tries to remove again.
                updater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public final Object delay(long timeMillis, Continuation continuation) {
        return this.delegate.delay(timeMillis, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delegate.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.queue.addTask(block);
        // This unlocked pre-check skips the lock when all slots look taken, and the locked check
        // below makes the real decision. Example: with parallelism 2 and two workers running, the
        // task only stays in the queue.
        if (runningWorkersUpdater.get(this) < this.parallelism) {
            boolean acquired;
            synchronized (this.lock) {
                AtomicIntegerFieldUpdater updater = runningWorkersUpdater;
                if (updater.get(this) >= this.parallelism) {
                    acquired = false;
                } else {
                    updater.incrementAndGet(this);
                    acquired = true;
                }
            }
            if (acquired) {
                Runnable task = this.takeTask();
                if (task != null) {
                    // The wrapped dispatcher gets work only when a task was obtained. On null,
                    // takeTask has already released the slot claimed above.
                    this.dispatcher.dispatch(this, new F.LimitedDispatcherWorker(6, this, task, false));
                }
            }
        }
    }
}
