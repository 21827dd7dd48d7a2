/*
 * One shared instance marks the source as available; equality is identity.
 */
package r4;

/** The source is available. */
public final class SourceAvailable implements SourceState {
    public static final SourceAvailable INSTANCE = new SourceAvailable();
}
