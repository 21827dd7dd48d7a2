// Stand-in for the audio config's common sample rates: the standard PCM rates, in Hz, tried when a target rate is
// not supported.
package audio;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AudioSampleRates {
    public static final List<Integer> COMMON =
            Collections.unmodifiableList(Arrays.asList(8000, 11025, 16000, 22050, 32000, 44100, 48000));

    private AudioSampleRates() {
    }
}
