// Stand-in for kotlin.jvm.functions.Function2 under its short name: p(a, b) is invoke(a, b).
package I4;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, v4.a_2<R> {
    R p(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return p(p1, p2);
    }
}
