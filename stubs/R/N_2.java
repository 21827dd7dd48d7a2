// Stand-in for CameraX's VideoCapture under its short name: the use case whose output (G) is a Recorder, ready once bound.
package R;

import binding.PreviewState;

import capture.Camera;

public class N_2 implements PreviewState {
    private final E_2 output;

    public N_2(E_2 output) {
        this.output = output;
    }

    public E_2 G() {
        return output;
    }

    @Override
    public void onBound(Camera camera) {
        output.onSurfaceReady();
    }
}
