/*
 * Adds nothing to LockFreeListNode except typing the previous link as a Segment.
 */
package app.concurrent;

/**
 * A segment of a concurrent linked list: the node type that links to the previous segment.
 */
public abstract class Segment extends LockFreeListNode {
    public Segment(Segment prev) {
        super(prev);
    }
}
