// Stand-in for Media3's ExtractorOutput under its short name: receives the tracks an extractor
// registers; m() says no more tracks follow.
package H2;

public interface q_2 {
    TrackOutput track(int id, int trackType);

    void m();

    /** Media3's TrackOutput: receives a track's format and sample bytes. */
    interface TrackOutput {
        void format(androidx.media3.common.Format format);

        void sampleData(androidx.media3.common.util.ParsableByteArray data, int length);
    }
}
