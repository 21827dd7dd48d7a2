// Stand-in for Media3's TsExtractor: the state its PMT reader fills in: the payload readers by PID,
// the PIDs with tracks, the output, the PCR PID and whether the tracks have ended.
package androidx.media3.extractor.ts;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;

import java.util.ArrayList;
import java.util.List;

public final class TsExtractor {
    public final List<TimestampAdjuster> timestampAdjusters = new ArrayList<>();
    public final DefaultTsPayloadReaderFactory payloadReaderFactory;
    public final SparseArray<TsPayloadReader> tsPayloadReaders = new SparseArray<>();
    public final SparseBooleanArray trackIds = new SparseBooleanArray();
    public final SparseBooleanArray trackPids = new SparseBooleanArray();
    public final ExtractorOutput output;
    public int remainingPmts = 1;
    public boolean tracksEnded;
    public int pcrPid;

    /**
     * The readers map starts empty here, while Media3's constructor registers the PAT section
     * reader at PID 0.
     */
    public TsExtractor(ExtractorOutput output, DefaultTsPayloadReaderFactory payloadReaderFactory, TimestampAdjuster timestampAdjuster) {
        this.output = output;
        this.payloadReaderFactory = payloadReaderFactory;
        timestampAdjusters.add(timestampAdjuster);
    }
}
