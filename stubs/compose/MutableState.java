// Stand-in for Compose's MutableState under the name the code gives it.
package compose;

public interface MutableState<T> extends C0.MutableState<T> {
}
