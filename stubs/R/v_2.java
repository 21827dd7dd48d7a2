// Stand-in for the Recorder's start task under its short name: mode 0 starts the pending recording, mode 1 clears an error first.
package R;

public final class v_2 implements Runnable {
    private final androidx.camera.video.Recorder recorder;
    private final int mode;

    public v_2(androidx.camera.video.Recorder recorder, int mode) {
        this.recorder = recorder;
        this.mode = mode;
    }

    @Override
    public void run() {
        recorder.startPending(mode == 1);
    }
}
