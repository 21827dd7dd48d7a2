// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (v(e, context)) and MainDispatcherFactory, which share
// this short name: each implementation serves the role it overrides.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.List;

public interface z_2 extends CoroutineExceptionHandler, MainDispatcherFactory {
    default void v(Throwable exception, CoroutineContext context) throws Exception {
        throw new UnsupportedOperationException("Not an exception handler", exception);
    }

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            v(exception, context);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    default int getLoadPriority() {
        return Integer.MIN_VALUE;
    }

    @Override
    default MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        throw new UnsupportedOperationException("Not a main dispatcher factory");
    }

    @Override
    default String hintOnError() {
        return null;
    }
}
