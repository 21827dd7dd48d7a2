// Stand-in for AndroidX's AbstractResolvableFuture: the fields its atomic helper updates, its value (null until
// set), the head of its listener stack and the head of its waiter stack.
package androidx.concurrent.futures;

import java.util.concurrent.Executor;

public abstract class AbstractResolvableFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    /** A listener: the task to run on its executor when the future is done, and the next listener in the stack. */
    public static final class Listener {
        public final Runnable task;
        public final Executor executor;
        public Listener next;

        public Listener(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
    }

    /** A thread waiting on the future: the thread to wake (null once woken or gone) and the next waiter in the stack. */
    public static final class Waiter {
        public volatile Thread thread;
        public volatile Waiter next;

        public Waiter(Thread thread) {
            this.thread = thread;
        }
    }
}
