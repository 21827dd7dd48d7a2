// Stand-in for CameraX's MediaSpec: the recorder's audio spec.
package androidx.camera.video;

public final class MediaSpec {
    public final AudioSpec audioSpec;

    public MediaSpec(AudioSpec audioSpec) {
        this.audioSpec = audioSpec;
    }
}
