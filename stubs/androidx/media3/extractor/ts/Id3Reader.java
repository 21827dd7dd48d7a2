// Stand-in for Media3's Id3Reader: an ID3 metadata track.
package androidx.media3.extractor.ts;

import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;

public final class Id3Reader extends ElementaryStreamReader {
    public Id3Reader() {
        super(5, null, 0, null);
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        super.createTracks(extractorOutput, idGenerator);
        output.format(new Format(formatId, "application/id3", null));
    }
}
