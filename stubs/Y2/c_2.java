// Stand-in for classes R8 merged under one short name: each role below is reached by its constructor.
package Y2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2 implements Flow<Object> {
    // Role: TS payload reader factory (new Y2.c_2(closedCaptionFormats)): H gives the closed caption
    // formats of a video stream, from its caption service descriptors or else the default ones.
    private List<androidx.media3.common.Format> closedCaptionFormats;

    public c_2(List<androidx.media3.common.Format> closedCaptionFormats) {
        this.closedCaptionFormats = closedCaptionFormats;
    }

    public List<androidx.media3.common.Format> H(B2.e0_2 esInfo) {
        byte[] descriptors = esInfo.descriptorBytes;
        List<androidx.media3.common.Format> formats = null;
        for (int position = 0; position + 2 <= descriptors.length; ) {
            int tag = descriptors[position] & 0xFF;
            int end = position + 2 + (descriptors[position + 1] & 0xFF);
            // Caption service descriptor: a service count, then 6 bytes a service: language, then
            // the digital flag in the top bit.
            if (tag == 0x86 && end <= descriptors.length) {
                formats = new ArrayList<>();
                int services = descriptors[position + 2] & 0x1F;
                for (int i = 0, at = position + 3; i < services && at + 6 <= end; i++, at += 6) {
                    String language = new String(descriptors, at, 3, com.google.common.base.Charsets.UTF_8);
                    boolean digital = (descriptors[at + 3] & 0x80) != 0;
                    formats.add(new androidx.media3.common.Format(null, digital ? "application/cea-708" : "application/cea-608", language));
                }
            }
            position = end;
        }
        return formats != null ? formats : closedCaptionFormats;
    }

    // Role: the recording timer's tick source (new Y2.c_2(1, sequence)): a flow of the sequence's values.
    private Flow<Object> flow;

    public c_2(int kind, Sequence<Object> sequence) {
        this.flow = FlowKt.asFlow(sequence);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
