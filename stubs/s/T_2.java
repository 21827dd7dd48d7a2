// Stand-in for CameraX's AudioEncoderConfig.Builder under its short name: mime type a, profile b,
// timebase c, bitrate d, sample rate e and channel count f; e() builds the config once all are set.
package s;

public final class T_2 {
    public String a;
    public Integer b;
    public B.R0_2 c;
    public Integer d;
    public Integer e;
    public Integer f;

    public Config e() {
        String missing = (a == null ? " mimeType" : "") + (b == null ? " profile" : "") + (c == null ? " inputTimebase" : "")
                + (d == null ? " bitrate" : "") + (e == null ? " sampleRate" : "") + (f == null ? " channelCount" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new Config(a, b, c, d, e, f);
    }

    /** CameraX's AudioEncoderConfig. */
    public record Config(String mimeType, int profile, B.R0_2 inputTimebase, int bitrate, int sampleRate, int channelCount) {
    }
}
