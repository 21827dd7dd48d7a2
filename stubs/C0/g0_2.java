// Stand-in for Compose's MutableState under its short name.
package C0;

public interface g0_2<T> extends MutableState<T> {
}
