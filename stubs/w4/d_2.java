// Stand-in for kotlin.collections.AbstractList under its short name: b() is its size.
package w4;

import java.util.AbstractList;

public abstract class d_2<E> extends AbstractList<E> {
    public abstract int b();

    @Override
    public int size() {
        return b();
    }
}
