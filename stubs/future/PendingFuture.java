// Stand-in for a pending future's atomically updated state: its value (null until set), the head of its listener
// stack and the head of its waiter stack.
package future;

public class PendingFuture {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile FutureWaiter waiters;
}
