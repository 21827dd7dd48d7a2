// Stand-in for CameraX's Recorder state under its short name: the states in the order RecordingStarter's switch reads them.
package R;

public enum D_2 {
    CONFIGURING,
    PENDING_RECORDING,
    PENDING_PAUSED,
    IDLING,
    RECORDING,
    PAUSED,
    STOPPING,
    RESETTING,
    ERROR
}
