package app.concurrent;

/**
 * An operation on a shared object; a performs it with the affected value and gives its outcome.
 */
public abstract class o_2 {
    public abstract Object a(Object affected);
}
