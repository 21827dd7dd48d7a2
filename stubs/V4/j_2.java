// Stand-in for kotlinx.coroutines.CancellableContinuation under its short name.
package V4;

import kotlinx.coroutines.CancellableContinuation;

public interface j_2<T> extends CancellableContinuation<T> {
}
