// Stand-in for CameraX's AudioSettings under its short name: b sample rate, c channel count.
package U;

public final class j_2 {
    public final int b;
    public final int c;

    public j_2(int sampleRate, int channelCount) {
        this.b = sampleRate;
        this.c = channelCount;
    }
}
