// Stand-in for the key of kotlinx.coroutines.CoroutineExceptionHandler under its short name.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class y_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> a = CoroutineExceptionHandler.Key;

    private y_2() {
    }
}
