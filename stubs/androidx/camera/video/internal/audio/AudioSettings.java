// Stand-in for CameraX's AudioSettings: the sample rate and channel count that audio is recorded
// with, and the common sample rates (the standard PCM rates, in Hz) tried when a target rate is not supported.
package androidx.camera.video.internal.audio;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioSettings {
    public static final List<Integer> COMMON_SAMPLE_RATES =
            Collections.unmodifiableList(Arrays.asList(8000, 11025, 16000, 22050, 32000, 44100, 48000));

    /**
     * Only the rate and channels are kept; CameraX also holds the audio source and format.
     */
    public final int sampleRate;
    public final int channelCount;

    public AudioSettings(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
