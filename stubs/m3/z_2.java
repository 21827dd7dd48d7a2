// Stand-in for Media3's SEI (kind 0) and user data (kind 1) readers under one short name: each
// closed caption format becomes a text track.
package m3;

import java.util.List;

public final class z_2 {
    public final int kind;
    public final List<androidx.media3.common.Format> closedCaptionFormats;

    public z_2(int kind, List<androidx.media3.common.Format> closedCaptionFormats) {
        this.kind = kind;
        this.closedCaptionFormats = closedCaptionFormats;
    }

    public void createTracks(H2.q_2 extractorOutput, A0.L0_2 idGenerator) {
        for (androidx.media3.common.Format format : closedCaptionFormats) {
            idGenerator.generateNewId();
            extractorOutput.track(idGenerator.getTrackId(), 3)
                    .format(new androidx.media3.common.Format(idGenerator.getFormatId(), format.sampleMimeType, format.language));
        }
    }
}
