// Stand-in for CameraX's VideoRecordEvent under its short name: an event of a recording, with its output options.
package R;

public class X_2 {
    public final n_2 a;

    public X_2(n_2 outputOptions) {
        this.a = outputOptions;
    }
}
