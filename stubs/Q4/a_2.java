// Stand-in for kotlin.reflect.KCallable under its short name.
package Q4;

public interface a_2<R> extends kotlin.reflect.KCallable<R> {
}
