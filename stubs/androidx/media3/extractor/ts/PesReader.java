// Stand-in for Media3's PesReader: the TS payload reader of a PID that carries PES packets, set up
// through its elementary stream reader.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

public final class PesReader implements TsPayloadReader {
    public final ElementaryStreamReader reader;
    public TimestampAdjuster timestampAdjuster;

    public PesReader(ElementaryStreamReader reader) {
        this.reader = reader;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        reader.createTracks(output, idGenerator);
    }
}
