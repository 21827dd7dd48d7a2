// Stand-in for Compose's LazyGridItemSpanScope under its short name: the scope item spans are asked in.
package p0;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
