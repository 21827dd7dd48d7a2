// Stand-in for kotlin.sequences' plain sequences under their short name: kind 1 walks the given iterator (once), any
// other kind walks a new iterator of the given iterable each time.
package R4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class d_2 implements Sequence<Object> {
    public final int kind;
    public final Object source;

    public d_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return kind == 1 ? (Iterator<Object>) source : ((Iterable<Object>) source).iterator();
    }
}
