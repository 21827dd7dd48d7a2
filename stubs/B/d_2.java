// Stand-in for CameraX's audio profile under its short name: the device's profile bitrate c, sample
// rate d and channel count e.
package B;

public final class d_2 {
    public final int c;
    public final int d;
    public final int e;

    public d_2(int bitrate, int sampleRate, int channels) {
        c = bitrate;
        d = sampleRate;
        e = channels;
    }
}
