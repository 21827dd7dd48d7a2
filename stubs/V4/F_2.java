// Stand-in for kotlinx.coroutines' default delay: a hands delays on to the library's default executor.
package V4;

import kotlinx.coroutines.DefaultExecutorKt;

public final class F_2 {
    public static final I_2 a = (timeMillis, continuation) ->
            DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, continuation);

    private F_2() {
    }
}
