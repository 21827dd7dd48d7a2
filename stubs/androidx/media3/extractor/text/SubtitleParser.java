// Stand-in for Media3's SubtitleParser: only its output options, which say where output starts and
// whether the cues before that follow.
package androidx.media3.extractor.text;

public interface SubtitleParser {
    final class OutputOptions {
        public final long startTimeUs;
        public final boolean outputAllCues;

        public OutputOptions(long startTimeUs, boolean outputAllCues) {
            this.startTimeUs = startTimeUs;
            this.outputAllCues = outputAllCues;
        }
    }
}
