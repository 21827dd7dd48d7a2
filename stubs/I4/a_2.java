// Stand-in for kotlin.jvm.functions.Function0 under its short name: d() is invoke().
package I4;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, v4.a_2<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
