// Stand-in for Media3's ExtractorOutput: receives the tracks an extractor registers; endTracks()
// says no more tracks follow.
package androidx.media3.extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int trackType);

    void endTracks();
}
