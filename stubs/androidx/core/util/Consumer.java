// Stand-in for AndroidX core's Consumer: accept takes the value.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T value);
}
