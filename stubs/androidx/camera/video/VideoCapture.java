// Stand-in for CameraX's VideoCapture: the use case whose output is a Recorder, ready once bound.
package androidx.camera.video;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

public final class VideoCapture extends UseCase {
    private final Recorder output;

    private VideoCapture(Recorder output) {
        this.output = output;
    }

    public static VideoCapture withOutput(Recorder output) {
        return new VideoCapture(output);
    }

    public Recorder getOutput() {
        return output;
    }

    @Override
    public void onBound(Camera camera) {
        output.onSurfaceReady();
    }
}
