/*
 * Immutable; a new tick is made for each elapsed value.
 */
package ticker;

/** The milliseconds recorded so far. */
public final class TickUpdate implements Tick {
    public final long value;

    public TickUpdate(long value) {
        this.value = value;
    }
}
