// Stand-in for Compose's IntervalList.Interval under its short name: size b items from index a, all
// made by value c.
package q0;

public final class f_2 {
    public final int a;
    public final int b;
    public final Object c;

    public f_2(int startIndex, int size, Object value) {
        a = startIndex;
        b = size;
        c = value;
    }
}
