// Stand-in for CameraX's MediaSpec under its short name: b the audio spec.
package R;

public final class d_2 {
    public final androidx.camera.video.AudioSpec b;

    public d_2(androidx.camera.video.AudioSpec audioSpec) {
        this.b = audioSpec;
    }
}
