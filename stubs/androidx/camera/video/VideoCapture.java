// Stand-in for CameraX's VideoCapture: the use case whose output is a Recorder, ready once bound.
package androidx.camera.video;

import binding.PreviewState;

import capture.Camera;

public final class VideoCapture implements PreviewState {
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
