// Stand-in for kotlin.jvm.functions.Function0 under the name the code gives it.
package functions;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
