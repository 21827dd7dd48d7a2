// Stand-in for CameraX's AudioSettings: the sample rate and channel count that audio is recorded
// with.
package androidx.camera.video.internal.audio;

public final class AudioSettings {
    public final int sampleRate;
    public final int channelCount;

    public AudioSettings(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
