package app.concurrent;

/**
 * Markers of the concurrent structures: a is the decision a LockFreeLazy holds before it settles,
 * b the next link of a closed list node.
 */
public final class a_2 {
    public static final H2.m_2 a = new H2.m_2("NO_DECISION");
    public static final H2.m_2 b = new H2.m_2("CLOSED");

    private a_2() {
    }
}
