/*
 * Lets a node unlink itself from a doubly linked list without locks. remove walks prev links back
 * and next links forward to find the nearest neighbours that are not removed. It then points the
 * successor's prev at the predecessor and the predecessor's next at the successor. If a neighbour
 * was removed meanwhile, it starts over. Subclasses decide through isRemoved when a node counts as
 * removed.
 */
package app.concurrent;

import app.concurrent.ConcurrentMarkers;
import app.concurrent.Segment;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node of a doubly linked list whose links change by compare-and-set. A next value equal to
 * ConcurrentMarkers.CLOSED reads as having no successor.
 */
public abstract class LockFreeListNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final AtomicReferenceFieldUpdater nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");

    public LockFreeListNode(Segment initialPrev) {
        this._prev$volatile = initialPrev;
    }

    /**
     * After this call, remove on this node finds no predecessor, and nodes whose prev walk reaches
     * this node stop here.
     */
    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeListNode nextNode() {
        Object value = nextUpdater.get(this);
        if (value == ConcurrentMarkers.CLOSED) {
            return null;
        }
        return (LockFreeListNode) value;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor, whether null or CLOSED, is the tail and stays in place.
        if (this.nextNode() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater updater = prevUpdater;
            LockFreeListNode prevValue = (LockFreeListNode) updater.get(this);
            // Walks back over removed predecessors. The walk ends at null if every one is removed.
            while (prevValue != null && prevValue.isRemoved()) {
                prevValue = (LockFreeListNode) updater.get(prevValue);
            }
            LockFreeListNode nextValue = this.nextNode();
            Intrinsics.checkNotNull(nextValue);
            while (nextValue.isRemoved()) {
                LockFreeListNode candidate = nextValue.nextNode();
                if (candidate == null) {
                    break;
                }
                nextValue = candidate;
            }
            while (true) {
                Object current = updater.get(nextValue);
                // A successor whose prev is already null keeps null. Otherwise it gets the
                // predecessor found above.
                LockFreeListNode desired = current == null ? null : prevValue;
                if (updater.compareAndSet(nextValue, current, desired)) {
                    if (prevValue != null) {
                        nextUpdater.set(prevValue, nextValue);
                    }
                    // Retry while a neighbour was removed concurrently.
                    if (nextValue.isRemoved() && nextValue.nextNode() != null
                            || prevValue != null && prevValue.isRemoved()) {
                        continue retry;
                    }
                    return;
                }
            }
        }
    }
}
