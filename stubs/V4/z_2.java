// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its short name: v(e, context) is handleException,
// whose implementation declares the checked exceptions it lets through.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface z_2 extends CoroutineExceptionHandler {
    void v(Throwable exception, CoroutineContext context) throws Exception;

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
}
