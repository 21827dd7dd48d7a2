// Stand-in for AndroidX core's Supplier: get gives a value.
package androidx.core.util;

public interface Supplier<T> {
    T get();
}
