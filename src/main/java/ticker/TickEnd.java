/*
 * A single shared instance, so every end tick is the same object.
 */
package ticker;

/** The duration limit is reached. */
public final class TickEnd implements Tick {
    public static final TickEnd INSTANCE = new TickEnd();
}
