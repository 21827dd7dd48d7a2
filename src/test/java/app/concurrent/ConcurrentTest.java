/*
 * Tests the coroutine concurrency primitives with plain threads: the limited dispatcher's cap on
 * parallelism, the task queue's order, close and size arithmetic, the lazy's single decision, and
 * how segment list nodes unlink. Some tests write internal state directly through the classes'
 * field updaters to reach wrap and closed cases. Node and chain build small linked segments whose
 * removed flag the test sets by hand.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.Symbol;

import org.junit.Test;

public class ConcurrentTest {
    @Test
    public void limitedDispatcherRunsEveryTaskWithAtMostParallelismAtOnce() throws Exception {
        // The pool has more threads than the cap, so any breach of the limit of two would be able
        // to show up.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            LimitedDispatcher dispatcher = new LimitedDispatcher(ExecutorsKt.from(pool), 2);
            AtomicInteger running = new AtomicInteger();
            AtomicInteger most = new AtomicInteger();
            CountDownLatch done = new CountDownLatch(40);
            for (int i = 0; i < 40; i++) {
                dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                    // Each task records the highest number of tasks running at once, including
                    // itself.
                    most.accumulateAndGet(running.incrementAndGet(), Math::max);
                    try {
                        // The short sleep makes tasks overlap, so that a dispatcher without a
                        // limit would exceed two.
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    running.decrementAndGet();
                    done.countDown();
                });
            }
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertTrue(most.get() <= 2);
        } finally {
            pool.shutdown();
        }
    }

    @Test
    public void taskQueueKeepsOrderAcrossSegmentsAndRefusesAfterClose() {
        LockFreeTaskQueue queue = new LockFreeTaskQueue();
        Runnable[] tasks = new Runnable[20];
        for (int i = 0; i < tasks.length; i++) {
            tasks[i] = () -> { };
            // Twenty tasks are added, and order must hold across the segments they fill.
            assertTrue(queue.addTask(tasks[i]));
        }
        assertEquals(20, queue.size());
        assertSame(tasks[0], queue.removeFirst());
        assertSame(tasks[1], queue.removeFirst());
        assertEquals(18, queue.size());
        queue.close();
        // After close the queue refuses new tasks, but those already queued still come out in
        // order.
        assertFalse(queue.addTask(() -> { }));
        for (int i = 2; i < tasks.length; i++) {
            assertSame(tasks[i], queue.removeFirst());
        }
        // An empty queue gives null, not an exception.
        assertNull(queue.removeFirst());
        assertEquals(0, queue.size());
    }

    @Test
    public void taskQueueSizeIsTheCounterDifferenceAcrossTheWrap() {
        LockFreeTaskQueue queue = new LockFreeTaskQueue();
        Object segment = LockFreeTaskQueue.curUpdater.get(queue);
        // The state packs two 30-bit counters: the low 30 bits hold one and the next 30 bits the
        // other. Size is the upper counter minus the lower one, masked to 30 bits, so 1 minus
        // 0x3fffffff wraps to 2.
        LockFreeTaskQueueCore.stateUpdater.set(segment, (1L << 30) | 0x3fffffffL);
        assertEquals(2, queue.size());
        // With no wrap the counters are 5 and 3, and size is again 2.
        LockFreeTaskQueueCore.stateUpdater.set(segment, (5L << 30) | 3L);
        assertEquals(2, queue.size());
    }

    @Test
    public void lazyKeepsTheFirstDecisionForEveryCaller() throws Exception {
        List<Object> decided = new CopyOnWriteArrayList<>();
        LockFreeLazy lazy = new LockFreeLazy() {
            @Override
            public void onDecided(Object proposal, Object consensus) {
                // onDecided runs for every caller and receives the winning decision, not the
                // caller's own proposal.
                decided.add(consensus);
            }

            @Override
            public Symbol createDecision(Object proposal) {
                return new Symbol("decision " + proposal);
            }
        };
        List<Object> results = new CopyOnWriteArrayList<>();
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            int proposal = i;
            // Eight threads race with different proposals, and only one of them may become the
            // decision.
            threads[i] = new Thread(() -> results.add(lazy.perform(proposal)));
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(8, results.size());
        assertEquals(8, decided.size());
        for (int i = 0; i < 8; i++) {
            assertSame(results.get(0), results.get(i));
            assertSame(results.get(0), decided.get(i));
        }
        // A call after the decision returns it unchanged and does not create a new one.
        assertSame(results.get(0), lazy.perform("late"));
    }

    /**
     * A segment whose removed state the test sets directly, so that remove can be tested without
     * the segment's own bookkeeping.
     */
    static final class Node extends Segment {
        boolean removed;

        Node(Node prev) {
            super(prev);
        }

        @Override
        public boolean isRemoved() {
            return removed;
        }
    }

    /**
     * Builds a list in order: prev is set through the constructor and next through the field
     * updater, so both directions are linked.
     */
    private static Node[] chain(int length) {
        Node[] nodes = new Node[length];
        for (int i = 0; i < length; i++) {
            nodes[i] = new Node(i == 0 ? null : nodes[i - 1]);
            if (i > 0) {
                LockFreeListNode.nextUpdater.set(nodes[i - 1], nodes[i]);
            }
        }
        return nodes;
    }

    @Test
    public void removedNodesAreUnlinkedFromBothNeighbours() {
        Node[] nodes = chain(5);
        nodes[1].removed = true;
        nodes[2].removed = true;
        // Removing node 2 also skips node 1, which is marked removed too, so node 0 and node 3 end
        // up linked to each other in both directions.
        nodes[2].remove();
        assertSame(nodes[3], nodes[0].nextNode());
        assertSame(nodes[0], LockFreeListNode.prevUpdater.get(nodes[3]));

        Node last = chain(2)[1];
        last.removed = true;
        last.remove();
        // A removed tail node has no successor, and nextNode reports null.
        assertNull(last.nextNode());

        Node[] closed = chain(2);
        // The CLOSED marker in a next field reads as the end of the list.
        LockFreeListNode.nextUpdater.set(closed[1], ConcurrentMarkers.CLOSED);
        assertNull(closed[1].nextNode());
    }
}
