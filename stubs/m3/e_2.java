// Stand-in for Media3's Id3Reader (no arguments) and DvbSubtitleReader (subtitle infos) under one short name: an ID3
// metadata track, or one DVB subtitle track a service.
package m3;

import java.util.List;

public final class e_2 extends EsReader {
    public final List<B_2> subtitleInfos;

    public e_2() {
        super(5, null, 0, null);
        subtitleInfos = null;
    }

    public e_2(List<B_2> subtitleInfos) {
        super(3, null, 0, null);
        this.subtitleInfos = subtitleInfos;
    }

    @Override
    public void createTracks(H2.q_2 extractorOutput, A0.L0_2 idGenerator) {
        if (subtitleInfos == null) {
            super.createTracks(extractorOutput, idGenerator);
            output.format(new androidx.media3.common.Format(formatId, "application/id3", null));
            return;
        }
        for (B_2 info : subtitleInfos) {
            idGenerator.generateNewId();
            androidx.media3.common.Format format = new androidx.media3.common.Format(idGenerator.getFormatId(), "application/dvbsubs", info.language);
            format.initializationData.add(info.initializationData);
            extractorOutput.track(idGenerator.getTrackId(), 3).format(format);
        }
    }
}
