// Stand-in for a kotlinx.coroutines scheduler dispatcher under its short name: runs blocks on the dispatcher it wraps.
package c5;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public class m_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public m_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
