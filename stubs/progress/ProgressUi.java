// Stand-in for ContextCompat.getMainExecutor under the name the code gives it, one role of this merged class: the main executor.
package progress;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProgressUi {
    private ProgressUi() {
    }

    // Role: the main thread's executor.
    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
