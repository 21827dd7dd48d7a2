// Stand-in for CameraX's AudioSettings under its short name: the sample rate b and channel count c
// that audio is recorded with.
package U;

public final class j_2 {
    public final int b;
    public final int c;

    public j_2(int sampleRate, int channelCount) {
        b = sampleRate;
        c = channelCount;
    }
}
