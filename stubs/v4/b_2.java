// Stand-in for kotlin.Lazy under its short name; of(initializer) gives the served synchronized lazy under it.
package v4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public interface b_2<T> extends Lazy<T> {
    static <T> b_2<T> of(Function0<T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new b_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
