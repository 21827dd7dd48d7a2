// Stand-in for kotlin.jvm.functions.Function2 under the name the code gives it.
package functions;

public interface BiCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
