// Stand-in for kotlin.coroutines.intrinsics' coroutine markers under the name the code gives them.
package markers;

public enum SuspendState {
    SUSPENDED
}
