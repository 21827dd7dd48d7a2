// Stand-in for the classes inside Compose's LazyGridSpanLayoutProvider (whose paging role the code's
// TransportStreamParser plays): a line's configuration, a bucket of lines and the scope item spans are asked in.
package androidx.compose.foundation.lazy.grid;

import java.util.List;

public final class LazyGridSpanLayoutProvider {
    private LazyGridSpanLayoutProvider() {
    }

    /** The spans of the items from firstItemIndex. */
    public static final class LineConfiguration {
        public final int firstItemIndex;
        public final List spans;

        public LineConfiguration(int firstItemIndex, List spans) {
            this.firstItemIndex = firstItemIndex;
            this.spans = spans;
        }
    }

    /** Where a bucket of grid lines starts. */
    public static final class Bucket {
        public int firstItemIndex;
        public int firstItemKnownSpan;

        public Bucket(int firstItemIndex, int firstItemKnownSpan) {
            this.firstItemIndex = firstItemIndex;
            this.firstItemKnownSpan = firstItemKnownSpan;
        }
    }

    /** The scope item spans are asked in. */
    public static final class LazyGridItemSpanScopeImpl {
        /**
         * This scope carries no line spans in this stub, unlike Compose, where it gives
         * maxLineSpan and maxCurrentLineSpan to the span lambda.
         */
        public static final LazyGridItemSpanScopeImpl INSTANCE = new LazyGridItemSpanScopeImpl();

        private LazyGridItemSpanScopeImpl() {
        }
    }
}
