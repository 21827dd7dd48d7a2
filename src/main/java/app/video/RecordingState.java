package app.video;

/** The recording panel's name for the recording screen's state; every CameraState is one. */
public interface RecordingState extends recording.RecordingState {
}
