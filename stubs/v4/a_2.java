// Stand-in for kotlin.Function under its short name: the common type of the function interfaces.
package v4;

public interface a_2<R> extends kotlin.Function<R> {
}
