// Stand-in for Compose's IntervalList: intervals of items one after another, each an Interval of size items from
// startIndex, all made by value.
package androidx.compose.foundation.lazy.layout;

public interface IntervalList {
    Interval get(int index);

    final class Interval {
        public final int startIndex;
        public final int size;
        public final Object value;

        /**
         * This stub does not check its arguments, unlike Compose, which requires startIndex to be
         * at least 0 and size to be above 0.
         */
        public Interval(int startIndex, int size, Object value) {
            this.startIndex = startIndex;
            this.size = size;
            this.value = value;
        }
    }
}
