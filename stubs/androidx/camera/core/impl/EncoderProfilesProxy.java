// Stand-in for CameraX's EncoderProfilesProxy: its AudioProfileProxy, the device's audio profile
// with its bitrate, sample rate and channel count.
package androidx.camera.core.impl;

public interface EncoderProfilesProxy {
    final class AudioProfileProxy {
        public final int bitrate;
        public final int sampleRate;
        public final int channels;

        public AudioProfileProxy(int bitrate, int sampleRate, int channels) {
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
        }
    }
}
