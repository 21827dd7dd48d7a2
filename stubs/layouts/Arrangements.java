// Stand-in for Compose's Arrangement under the name the code gives it: VERTICAL is Top, HORIZONTAL Start.
package layouts;

public final class Arrangements {
    public static final n0.h VERTICAL = n0.h.c;
    public static final n0.h HORIZONTAL = n0.h.a;

    private Arrangements() {
    }
}
