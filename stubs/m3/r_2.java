// Stand-in for Media3's MpegAudioReader under its short name: an MPEG audio stream.
package m3;

public final class r_2 extends EsReader {
    public r_2(String language, int roleFlags) {
        super(1, language, roleFlags, null);
    }
}
