package A;

/**
 * One short class that serves several roles, each built through its own constructor.
 */
public final class l_2 {
    public final int kind;

    // Role: the video recorder's job holder (new A.l_2(16, false)); b holds the running duration watcher's job, or null.
    public Object b;

    public l_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
