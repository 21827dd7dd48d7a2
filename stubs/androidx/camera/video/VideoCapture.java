// Stand-in for CameraX's VideoCapture under its API name: the same use case as R.N_2.
package androidx.camera.video;

public final class VideoCapture extends R.N_2 {
    private VideoCapture(Recorder output) {
        super(output);
    }

    public static VideoCapture withOutput(Recorder output) {
        return new VideoCapture(output);
    }
}
