package app.concurrent;

/**
 * Markers of the concurrent structures: NO_DECISION is the decision a LockFreeLazy holds before it
 * settles, CLOSED the next link of a closed list node.
 */
public final class ConcurrentMarkers {
    public static final H2.m_2 NO_DECISION = new H2.m_2("NO_DECISION");
    public static final H2.m_2 CLOSED = new H2.m_2("CLOSED");

    private ConcurrentMarkers() {
    }
}
