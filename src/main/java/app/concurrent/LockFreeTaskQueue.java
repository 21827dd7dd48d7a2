/*
 * Provides a task queue on top of a chain of LockFreeTaskQueueCore segments, with cur pointing at
 * the segment in use. addTask, removeFirst and close each work on cur. When that segment cannot
 * serve the call, they move cur to current.next() and retry. The move uses compare-and-set and
 * stops trying once another thread has moved cur, so each segment is passed only once.
 */
package app.concurrent;

import app.concurrent.LockFreeTaskQueueCore;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Queue over a chain of LockFreeTaskQueueCore segments. cur is moved to the next segment by
 * compare-and-set when an operation says so.
 */
public class LockFreeTaskQueue {
    private volatile Object _cur$volatile;
    public static final AtomicReferenceFieldUpdater curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    public LockFreeTaskQueue() {
        this._cur$volatile = new LockFreeTaskQueueCore(8, false);
    }

    public final boolean addTask(Runnable task) {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) updater.get(this);
            // Status 0 means the task was added. Status 2 means it was refused, so the method
            // returns false. Status 1 moves cur to the next segment and retries, and any other
            // status retries on the same cur.
            int status = current.addLast(task);
            if (status == 0) {
                return true;
            }
            if (status != 1) {
                if (status != 2) {
                    continue;
                }
                return false;
            }
            LockFreeTaskQueueCore next = current.next();
            do {
                if (updater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (updater.get(this) == current);
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) updater.get(this);
            // Keeps moving to the next segment until LockFreeTaskQueueCore.close() returns true.
            if (current.close()) {
                return;
            }
            LockFreeTaskQueueCore next = current.next();
            do {
                if (updater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (updater.get(this) == current);
        }
    }

    /**
     * Reads the packed state of the current segment only. Bits 30 to 59 hold one index and bits 0
     * to 29 another, and their difference masked to 30 bits stays right across wrap-around.
     * Example: a high field of 2 and a low field of 0x3FFFFFFE give 4.
     */
    public final int size() {
        LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) curUpdater.get(this);
        current.getClass();
        long state = LockFreeTaskQueueCore.stateUpdater.get(current);
        return ((int) ((state & 0xfffffffc0000000L) >> 30)) - ((int) (state & 0x3fffffffL)) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater updater = curUpdater;
            LockFreeTaskQueueCore current = (LockFreeTaskQueueCore) updater.get(this);
            Object result = current.removeFirstOrNull();
            // LockFreeTaskQueueCore.REMOVE_FROZEN means this segment is used up, so cur moves on and
            // the removal is retried. Any other result, null included, is returned.
            if (result != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return result;
            }
            LockFreeTaskQueueCore next = current.next();
            do {
                if (updater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (updater.get(this) == current);
        }
    }
}
