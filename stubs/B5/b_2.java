// Stand-in for mp4parser's CENC track under its short name: an MP4 track whose per-sample encryption
// entries (f0) its caller reads from the saio/saiz aux data; c parses one sample's entry.
package B5;

import java.nio.ByteBuffer;
import java.util.List;

import org.mp4parser.Container;
import org.mp4parser.boxes.iso23001.part7.CencSampleAuxiliaryDataFormat;
import org.mp4parser.muxer.Mp4TrackImpl;
import org.mp4parser.muxer.RandomAccessSource;
import org.mp4parser.muxer.tracks.encryption.CencEncryptedTrack;

public class b_2 extends Mp4TrackImpl implements CencEncryptedTrack {
    public List<CencSampleAuxiliaryDataFormat> f0;

    public b_2(long trackId, Container isoFile, RandomAccessSource source, String name) {
        super(trackId, isoFile, source, name);
    }

    /** Reads one sample's aux info: the IV, then, when auxSize leaves room, the subsample pairs. */
    public static CencSampleAuxiliaryDataFormat c(ByteBuffer data, long auxSize, int ivSize) {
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
        return f0;
    }

    @Override
    public boolean hasSubSampleEncryption() {
        for (CencSampleAuxiliaryDataFormat entry : f0) {
            if (entry.pairs != null && entry.pairs.length > 0) {
                return true;
            }
        }
        return false;
    }
}
