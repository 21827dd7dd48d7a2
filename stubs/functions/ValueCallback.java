// Stand-in for kotlin.jvm.functions.Function1 under the name the code gives it.
package functions;

public interface ValueCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
