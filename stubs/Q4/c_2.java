// Stand-in for kotlin.reflect.KProperty0 under its short name.
package Q4;

public interface c_2<V> extends kotlin.reflect.KProperty0<V>, a_2<V> {
}
