// Stand-in for Compose's MutableIntervalList: intervals of items one after another; b is the item
// count, k the interval holding an item.
package q0;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
    private final List<f_2> intervals = new ArrayList<>();
    public int b;

    public void add(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size > 0) {
            intervals.add(new f_2(b, size, value));
            b += size;
        }
    }

    public f_2 k(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        }
        int low = 0;
        int high = intervals.size() - 1;
        while (low < high) {
            int middle = (low + high + 1) >>> 1;
            if (intervals.get(middle).a <= index) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return intervals.get(low);
    }
}
