// Stand-in for a merged short class of disposable effect results: kind 4 stops the video recorder's recording.
package H1;

import androidx.compose.runtime.DisposableEffectResult;

import app.video.VideoRecorder;

public final class a_2 implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Role: kind 4, the recording screen leaves: its recording, if any, is stopped and let go.
        VideoRecorder recorder = (VideoRecorder) target;
        androidx.camera.video.Recording recording = recorder.recording;
        if (recording != null) {
            recording.close();
        }
        recorder.recording = null;
    }
}
