// Stand-in for Compose's MutableState under the name the code gives it.
package C0;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
