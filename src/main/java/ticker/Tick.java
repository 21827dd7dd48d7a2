package ticker;

/** A tick of the recording timer: TickUpdate while the limit is ahead, TickEnd once it is reached. */
public interface Tick {
}
