// Stand-in for CameraX's SequentialExecutor under its short name: runs its tasks one at a time, in order, on the given executor (Guava's).
package E;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    private final Executor sequential;

    public j_2(Executor executor) {
        this.sequential = MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable task) {
        sequential.execute(task);
    }
}
