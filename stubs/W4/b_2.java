// Stand-in for kotlinx.coroutines' Android main dispatcher factory under its short name: hands on to the served one.
package W4;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.List;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class b_2 extends AbstractCoroutineContextElement implements V4.z_2 {
    private final AndroidDispatcherFactory factory = new AndroidDispatcherFactory();

    public b_2() {
        super(V4.y_2.a);
    }

    @Override
    public int getLoadPriority() {
        return factory.getLoadPriority();
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return factory.createDispatcher(allFactories);
    }

    @Override
    public String hintOnError() {
        return factory.hintOnError();
    }
}
