// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its short name: n(context, block) is dispatch.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class x extends CoroutineDispatcher {
    public abstract void n(CoroutineContext context, Runnable block);

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        n(context, block);
    }
}
