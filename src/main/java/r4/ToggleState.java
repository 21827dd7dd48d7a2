package r4;

import C0.ComposeRuntime;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import C0.SnapshotPolicies;

import androidx.compose.runtime.State;

/** Two flags, unset (null) until written, and the state of a source. */
public final class ToggleState {
    public final ParcelableSnapshotMutableState primary = ComposeRuntime.mutableStateOf(null, SnapshotPolicies.structuralPolicy);
    public final ParcelableSnapshotMutableState secondary = ComposeRuntime.mutableStateOf(null, SnapshotPolicies.structuralPolicy);
    public final State source;

    public ToggleState(State source) {
        this.source = source;
    }

    public final boolean isActive() {
        return Boolean.TRUE.equals(primary.getValue());
    }
}
