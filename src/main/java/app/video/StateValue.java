/*
 * A value-based state for a running recording. Two StateValues with the same value are equal and
 * hash alike, so state compared structurally treats a repeated value as unchanged. toString labels
 * it as Recording.
 */
package app.video;

/**
 * The recording state: the value of the latest tick while the recording runs.
 */
public final class StateValue implements CameraState {
    public final long value;

    public StateValue(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StateValue && ((StateValue) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Recording(value=" + this.value + ")";
    }
}
