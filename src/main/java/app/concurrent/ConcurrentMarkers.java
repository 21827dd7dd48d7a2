/*
 * Holds two distinct Symbol markers that callers compare by identity; the private constructor
 * keeps the class from being instantiated.
 */
package app.concurrent;

import kotlinx.coroutines.internal.Symbol;

/**
 * Markers of the concurrent structures: NO_DECISION is the decision a LockFreeLazy holds before it
 * settles, CLOSED the next link of a closed list node.
 */
public final class ConcurrentMarkers {
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");
    public static final Symbol CLOSED = new Symbol("CLOSED");

    private ConcurrentMarkers() {
    }
}
