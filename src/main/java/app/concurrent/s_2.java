package app.concurrent;

/**
 * A segment of a concurrent linked list: the node type that links to the previous segment.
 */
public abstract class s_2 extends LockFreeListNode {
    public s_2(s_2 prev) {
        super(prev);
    }
}
