// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its short name: n(context, block) is dispatch.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class x extends CoroutineDispatcher implements z4.i_2 {
    public abstract void n(z4.i_2 context, Runnable block);

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        n(z4.i_2.of(context), block);
    }
}
