// Stand-in for kotlin.Lazy under its short name.
package v4;

public interface b_2<T> extends kotlin.Lazy<T> {
}
