// Stand-in for kotlin.jvm.functions.Function3 under its short name: o(a, b, c) is invoke(a, b, c).
package I4;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, v4.a_2<R> {
    R o(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return o(p1, p2, p3);
    }
}
