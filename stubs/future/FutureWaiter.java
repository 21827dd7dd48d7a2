// Stand-in for a thread waiting on a pending future: the thread to wake (null once woken or gone) and the next
// waiter in the future's stack.
package future;

public final class FutureWaiter {
    public volatile Thread thread;
    public volatile FutureWaiter next;

    public FutureWaiter(Thread thread) {
        this.thread = thread;
    }
}
