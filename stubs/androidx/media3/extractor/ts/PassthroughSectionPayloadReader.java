// Stand-in for Media3's PassthroughSectionPayloadReader: each section becomes one sample of a
// metadata track of the given mime type.
package androidx.media3.extractor.ts;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

public final class PassthroughSectionPayloadReader implements SectionPayloadReader {
    private final String mimeType;
    private TrackOutput output;

    public PassthroughSectionPayloadReader(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        output = extractorOutput.track(idGenerator.getTrackId(), 5);
        output.format(new Format(idGenerator.getFormatId(), mimeType, null));
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Writes bytes only, while Media3 also commits them as a key-frame sample at the
        // adjuster's last timestamp and skips sections until that is known.
        output.sampleData(data, data.bytesLeft());
    }
}
