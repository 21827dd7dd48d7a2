// Stand-in for Media3's DvbSubtitleReader: one DVB subtitle track a service.
package androidx.media3.extractor.ts;

import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorOutput;

import java.util.List;

public final class DvbSubtitleReader extends ElementaryStreamReader {
    public final List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos;

    public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> subtitleInfos) {
        super(3, null, 0, null);
        this.subtitleInfos = subtitleInfos;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (TsPayloadReader.DvbSubtitleInfo info : subtitleInfos) {
            idGenerator.generateNewId();
            Format format = new Format(idGenerator.getFormatId(), "application/dvbsubs", info.language);
            format.initializationData.add(info.initializationData);
            // The outputs are not kept here, while Media3 stores one for each service and writes
            // every payload to all of them.
            extractorOutput.track(idGenerator.getTrackId(), 3).format(format);
        }
    }
}
