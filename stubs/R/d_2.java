// Stand-in for CameraX's MediaSpec under its short name: b the audio spec.
package R;

public final class d_2 {
    public final a_2 b;

    public d_2(a_2 audioSpec) {
        this.b = audioSpec;
    }
}
