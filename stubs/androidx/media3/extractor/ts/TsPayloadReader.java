// Stand-in for Media3's TsPayloadReader: init sets the reader up and registers its tracks; with the
// track id generator, a PMT entry's elementary stream info and DVB subtitle info.
package androidx.media3.extractor.ts;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

import java.util.List;

/**
 * Only init is declared; Media3's interface also has seek and consume.
 */
public interface TsPayloadReader {
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput output, TrackIdGenerator idGenerator);

    /**
     * Media3's TsPayloadReader.TrackIdGenerator: ids from the first one by the increment, and format
     * ids "program/track".
     */
    final class TrackIdGenerator {
        private final int programNumber;
        private final int firstTrackId;
        private final int increment;
        private int trackId = Integer.MIN_VALUE;

        public TrackIdGenerator(int programNumber, int firstTrackId, int increment) {
            this.programNumber = programNumber;
            this.firstTrackId = firstTrackId;
            this.increment = increment;
        }

        public void generateNewId() {
            trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        }

        public int getTrackId() {
            if (trackId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
            return trackId;
        }

        public String getFormatId() {
            // Media3 leaves out the prefix when programNumber is C.INDEX_UNSET; here it is always
            // added.
            return programNumber + "/" + getTrackId();
        }
    }

    /**
     * Media3's TsPayloadReader.EsInfo: what a PMT entry's descriptors say about one elementary
     * stream.
     */
    final class EsInfo {
        private static final int ROLE_FLAG_DESCRIBES_VIDEO = 1 << 9;
        private static final int ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY = 1 << 11;

        public final int streamType;
        public final String language;
        public final int audioType;
        public final List dvbSubtitleInfos;
        public final byte[] descriptorBytes;

        public EsInfo(int streamType, String language, int audioType, List dvbSubtitleInfos, byte[] descriptorBytes) {
            this.streamType = streamType;
            this.language = language;
            this.audioType = audioType;
            this.dvbSubtitleInfos = dvbSubtitleInfos;
            this.descriptorBytes = descriptorBytes;
        }

        /** Role flags from the ISO 639 descriptor's audio type: 2 hearing impaired, 3 visual impaired commentary. */
        public int getRoleFlags() {
            switch (audioType) {
                case 2:
                    return ROLE_FLAG_ENHANCED_DIALOG_INTELLIGIBILITY;
                case 3:
                    return ROLE_FLAG_DESCRIBES_VIDEO;
                default:
                    return 0;
            }
        }
    }

    /**
     * Media3's TsPayloadReader.DvbSubtitleInfo: one DVB subtitle service's language and its four raw
     * bytes (composition and ancillary page ids).
     */
    final class DvbSubtitleInfo {
        public final String language;
        public final byte[] initializationData;

        public DvbSubtitleInfo(String language, byte[] initializationData) {
            this.language = language;
            this.initializationData = initializationData;
        }
    }
}
