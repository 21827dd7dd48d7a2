// Stand-in for Media3's SectionReader: the TS payload reader of a PID that carries sections, set up
// through its section payload reader.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

/**
 * Only init is kept; Media3's also assembles sections for reader.
 */
public final class SectionReader implements TsPayloadReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
        reader.init(timestampAdjuster, output, idGenerator);
    }
}
