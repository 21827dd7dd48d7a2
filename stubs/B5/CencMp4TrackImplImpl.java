// Stand-in for mp4parser's CENC track (whose own parsing is private): an MP4 track whose per-sample encryption
// entries its caller reads from the saio/saiz aux data; parseCencAuxDataFormat parses one sample's entry, and
// FindSaioSaizPair finds a container's CENC saio and saiz boxes.
package B5;

import java.nio.ByteBuffer;
import java.util.List;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationOffsetsBox;
import org.mp4parser.boxes.iso14496.part12.SampleAuxiliaryInformationSizesBox;
import org.mp4parser.boxes.iso23001.part7.CencSampleAuxiliaryDataFormat;
import org.mp4parser.muxer.Mp4TrackImpl;
import org.mp4parser.muxer.RandomAccessSource;
import org.mp4parser.muxer.tracks.encryption.CencEncryptedTrack;

/**
 * Unlike mp4parser's CENC track, whose constructor reads the encryption entries, this one reads
 * none: sampleEncryptionEntries stays null until a caller sets it, so hasSubSampleEncryption
 * throws NullPointerException before then.
 */
public class CencMp4TrackImplImpl extends Mp4TrackImpl implements CencEncryptedTrack {
    public List<CencSampleAuxiliaryDataFormat> sampleEncryptionEntries;

    public CencMp4TrackImplImpl(long trackId, Container isoFile, RandomAccessSource source, String name) {
        super(trackId, isoFile, source, name);
    }

    /** Reads one sample's aux info: the IV, then, when auxSize leaves room, the subsample pairs. */
    public static CencSampleAuxiliaryDataFormat parseCencAuxDataFormat(ByteBuffer data, long auxSize, int ivSize) {
        CencSampleAuxiliaryDataFormat entry = new CencSampleAuxiliaryDataFormat();
        entry.iv = new byte[ivSize];
        data.get(entry.iv);
        if (auxSize > ivSize) {
            entry.pairs = new CencSampleAuxiliaryDataFormat.Pair[data.getShort() & 0xFFFF];
            for (int i = 0; i < entry.pairs.length; i++) {
                entry.pairs[i] = entry.createPair(data.getShort() & 0xFFFF, data.getInt() & 0xFFFFFFFFL);
            }
        }
        return entry;
    }

    @Override
    public List<CencSampleAuxiliaryDataFormat> getSampleEncryptionEntries() {
        return sampleEncryptionEntries;
    }

    @Override
    public boolean hasSubSampleEncryption() {
        for (CencSampleAuxiliaryDataFormat entry : sampleEncryptionEntries) {
            if (entry.pairs != null && entry.pairs.length > 0) {
                return true;
            }
        }
        return false;
    }

    /** Finds the CENC saio box of a container (saio) and its saiz box (saiz). */
    public static final class FindSaioSaizPair {
        private final Container container;
        public SampleAuxiliaryInformationOffsetsBox saio;
        public SampleAuxiliaryInformationSizesBox saiz;

        public FindSaioSaizPair(Container container) {
            this.container = container;
        }

        public FindSaioSaizPair invoke() {
            for (Box box : container.getBoxes()) {
                if (box instanceof SampleAuxiliaryInformationOffsetsBox offsets && saio == null && isCenc(offsets.getAuxInfoType())) {
                    saio = offsets;
                } else if (box instanceof SampleAuxiliaryInformationSizesBox sizes && saiz == null && isCenc(sizes.getAuxInfoType())) {
                    saiz = sizes;
                }
            }
            return this;
        }

        private static boolean isCenc(String auxInfoType) {
            return auxInfoType == null || auxInfoType.equals("cenc") || auxInfoType.equals("cbc1");
        }
    }
}
