// Stand-in for Media3's SEI (kind 0) and user data (kind 1) readers under one short name: each
// closed caption format becomes a text track.
package m3;

import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.List;

public final class z_2 {
    public final int kind;
    public final List<Format> closedCaptionFormats;

    public z_2(int kind, List<Format> closedCaptionFormats) {
        this.kind = kind;
        this.closedCaptionFormats = closedCaptionFormats;
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (Format format : closedCaptionFormats) {
            idGenerator.generateNewId();
            // Media3 also copies selection flags and accessibility channel; here only the MIME
            // type and language are kept.
            extractorOutput.track(idGenerator.getTrackId(), 3)
                    .format(new Format(idGenerator.getFormatId(), format.sampleMimeType, format.language));
        }
    }
}
