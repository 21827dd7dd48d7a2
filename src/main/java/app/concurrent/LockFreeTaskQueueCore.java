/*
 * Holds a fixed-size ring of elements whose head and tail counters live in one packed long, read
 * and written through stateUpdater. addLast and removeFirstOrNull move the counters, and close
 * marks the segment closed. next freezes the segment and copies its live elements into a fresh
 * one. After that, adds report full and removes report REMOVE_FROZEN, so callers move on to the
 * returned segment.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.internal.Symbol;

/**
 * One segment of a LockFreeTaskQueue: a ring of capacity slots. The state word that stateUpdater
 * reaches holds the head counter in bits 0 to 29, the tail counter in bits 30 to 59, and the frozen
 * and closed flags above them. A full segment freezes and hands its elements on to a next segment of twice the capacity.
 * Changes run under the segment's monitor; the state word can be read without it.
 */
public final class LockFreeTaskQueueCore {
    public static final Symbol REMOVE_FROZEN = new Symbol("REMOVE_FROZEN");
    public static final AtomicLongFieldUpdater stateUpdater =
            AtomicLongFieldUpdater.newUpdater(LockFreeTaskQueueCore.class, "_state$volatile");

    private static final long COUNTER_MASK = 0x3fffffffL;
    private static final int TAIL_SHIFT = 30;
    /**
     * The flags sit above both 30-bit counters, so withCounters can replace the counters without
     * touching the flags.
     */
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;

    private volatile long _state$volatile;
    private final int capacity;
    private final boolean singleConsumer;
    private final Object[] slots;
    private LockFreeTaskQueueCore next;

    public LockFreeTaskQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.slots = new Object[capacity];
    }

    private static int head(long state) {
        return (int) (state & COUNTER_MASK);
    }

    private static int tail(long state) {
        // Example: tail 7 and head 5 pack as 7 << 30 | 5; shifting right by 30 and masking gives
        // the 7 back.
        return (int) ((state >> TAIL_SHIFT) & COUNTER_MASK);
    }

    private static long withCounters(long state, int head, int tail) {
        // Masking lets head + 1 or tail + 1 past 2^30 - 1 wrap to 0. The size test masks the
        // difference too, so a wrapped tail still gives the right count.
        return (state & (FROZEN | CLOSED)) | ((long) (tail & COUNTER_MASK) << TAIL_SHIFT) | (head & COUNTER_MASK);
    }

    /** Adds element at the tail: 0 added, 1 full or frozen (go on to the next segment), 2 closed. */
    public synchronized int addLast(Object element) {
        long state = stateUpdater.get(this);
        if ((state & CLOSED) != 0) {
            return 2;
        }
        int head = head(state);
        int tail = tail(state);
        // Example: capacity 4 with head 5 and tail 9 gives size 4, so the segment is full. A
        // frozen segment refuses as well, so nothing lands after its elements were copied.
        if ((state & FROZEN) != 0 || ((tail - head) & COUNTER_MASK) == capacity) {
            return 1;
        }
        // The slot is tail masked by capacity - 1, which equals tail modulo capacity only when
        // capacity is a power of two.
        slots[tail & (capacity - 1)] = element;
        // The element is stored before the tail moves past its slot, so a state showing the new
        // tail already covers a filled slot.
        stateUpdater.set(this, withCounters(state, head, tail + 1));
        return 0;
    }

    /** Closes the segment unless it is frozen; true when it is closed now. */
    public synchronized boolean close() {
        long state = stateUpdater.get(this);
        if ((state & CLOSED) != 0) {
            return true;
        }
        if ((state & FROZEN) != 0) {
            return false;
        }
        // Closing keeps the counters, so elements already added can still be removed.
        stateUpdater.set(this, state | CLOSED);
        return true;
    }

    /** Freezes the segment and gives the segment that carries its elements on. */
    public synchronized LockFreeTaskQueueCore next() {
        // The frozen bit is set first, so later addLast and removeFirstOrNull calls on this
        // segment refuse at once.
        long state = stateUpdater.get(this) | FROZEN;
        stateUpdater.set(this, state);
        if (next == null) {
            int head = head(state);
            int tail = tail(state);
            int size = (tail - head) & (int) COUNTER_MASK;
            LockFreeTaskQueueCore segment =
                    new LockFreeTaskQueueCore(size == capacity ? capacity * 2 : capacity, singleConsumer);
            for (int i = 0; i < size; i++) {
                segment.slots[i] = slots[(head + i) & (capacity - 1)];
            }
            // The new segment starts at head 0, carries over only the closed flag, and is not
            // frozen.
            stateUpdater.set(segment, withCounters(state & CLOSED, 0, size));
            // next is kept, so repeated calls return the same segment instead of copying again.
            next = segment;
        }
        return next;
    }

    /** Removes the head element: null when empty, REMOVE_FROZEN when the segment is frozen. */
    public synchronized Object removeFirstOrNull() {
        long state = stateUpdater.get(this);
        if ((state & FROZEN) != 0) {
            return REMOVE_FROZEN;
        }
        int head = head(state);
        if (head == tail(state)) {
            return null;
        }
        int index = head & (capacity - 1);
        Object element = slots[index];
        // Clearing the slot drops the queue's reference to the removed element.
        slots[index] = null;
        stateUpdater.set(this, withCounters(state, head + 1, tail(state)));
        return element;
    }
}
