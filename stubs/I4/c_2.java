// Stand-in for kotlin.jvm.functions.Function1 under its short name: c(p) is invoke(p).
package I4;

public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R>, v4.a_2<R> {
    R c(P p);

    @Override
    default R invoke(P p) {
        return c(p);
    }
}
