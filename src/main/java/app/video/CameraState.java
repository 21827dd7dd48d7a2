package app.video;

/**
 * The recording screen's state: Idle, StateValue while recording, then Success or Failed.
 */
public interface CameraState extends RecordingState {
}
