// Stand-in for Media3's SEI (kind 0) and user data (kind 1) readers under one short name: each
// closed caption format becomes a text track.
package m3;

import java.util.List;

public final class z_2 {
    public final int kind;
    public final List<n2.q_2> closedCaptionFormats;

    public z_2(int kind, List<n2.q_2> closedCaptionFormats) {
        this.kind = kind;
        this.closedCaptionFormats = closedCaptionFormats;
    }

    public void createTracks(H2.q_2 extractorOutput, A0.L0_2 idGenerator) {
        for (n2.q_2 format : closedCaptionFormats) {
            idGenerator.generateNewId();
            extractorOutput.track(idGenerator.getTrackId(), 3)
                    .format(new n2.q_2(idGenerator.getFormatId(), format.sampleMimeType, format.language));
        }
    }
}
