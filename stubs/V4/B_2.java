// Stand-in for kotlinx.coroutines.CoroutineScope under its short name: n() is its context.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends CoroutineScope {
    CoroutineContext n();

    @Override
    default CoroutineContext getCoroutineContext() {
        return n();
    }
}
