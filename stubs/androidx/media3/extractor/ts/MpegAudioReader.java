// Stand-in for Media3's MpegAudioReader: an MPEG audio stream.
package androidx.media3.extractor.ts;

public final class MpegAudioReader extends ElementaryStreamReader {
    public MpegAudioReader(String language, int roleFlags) {
        super(1, language, roleFlags, null);
    }
}
