// Stand-in for Compose's MutableState under its short name.
package C0;

public interface Z_2<T> extends MutableState<T> {
}
