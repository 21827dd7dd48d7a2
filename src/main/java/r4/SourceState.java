package r4;

/** What a ToggleState's source gives: SourceAvailable, or another state of the source. */
public interface SourceState {
}
