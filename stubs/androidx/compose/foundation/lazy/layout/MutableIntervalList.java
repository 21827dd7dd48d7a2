// Stand-in for Compose's MutableIntervalList: intervals of items one after another; size is the item count, get the
// interval holding an item.
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;
import java.util.List;

public final class MutableIntervalList implements IntervalList {
    private final List<Interval> intervals = new ArrayList<>();
    /**
     * Here size is a public field that any code can write, while Compose's size has a private
     * setter, so only add changes it.
     */
    public int size;

    public void add(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size > 0) {
            intervals.add(new Interval(this.size, size, value));
            this.size += size;
        }
    }

    @Override
    public Interval get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (intervals.get(middle).startIndex <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return intervals.get(low);
    }
}
