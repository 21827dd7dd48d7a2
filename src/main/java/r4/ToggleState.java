/*
 * Holds two nullable snapshot flags that Compose observes, plus a source State, and reads the
 * first flag as the active switch.
 */
package r4;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.State;

/** Two flags, unset (null) until written, and the state of a source. */
public final class ToggleState {
    /**
     * Structural equality means that writing an equal value, such as true over true, notifies no
     * reader.
     */
    public final ParcelableSnapshotMutableState primary = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final ParcelableSnapshotMutableState secondary = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final State source;

    public ToggleState(State source) {
        this.source = source;
    }

    /**
     * Only a stored true counts: null before any write, and false, both read as inactive.
     */
    public final boolean isActive() {
        return Boolean.TRUE.equals(primary.getValue());
    }
}
