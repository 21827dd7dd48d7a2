/*
 * Declares a single abstract step, perform, that subclasses run against an affected object.
 */
package app.concurrent;

/**
 * An operation on a shared object; perform runs it with the affected value and gives its outcome.
 */
public abstract class OpDescriptor {
    public abstract Object perform(Object affected);
}
