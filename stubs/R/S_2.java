// Stand-in for CameraX's VideoRecordEvent.Finalize under its short name: the output results, the error code (0 none) and its cause.
package R;

public final class S_2 extends X_2 {
    public final OutputResults b;
    public final int c;
    public final Throwable d;

    public S_2(n_2 outputOptions, OutputResults results, int error, Throwable cause) {
        super(outputOptions);
        this.b = results;
        this.c = error;
        this.d = cause;
    }
}
