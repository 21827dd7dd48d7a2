// Stand-in for kotlin.sequences.SequencesKt under its short name: Y is toList.
package R4;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h {
    private h() {
    }

    public static List Y(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
