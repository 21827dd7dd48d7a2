// Stand-in for kotlin.collections' collectionSizeOrDefault under its short name (e0).
package w4;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    public static int e0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
