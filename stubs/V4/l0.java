// Stand-in for kotlinx.coroutines.Job under its short name: a(cause) cancels it.
package V4;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface l0 extends Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
