// Stand-in for Media3's ListenerSet: queueEvent queues an event, flushEvents sends the queued ones to
// every listener.
package androidx.media3.common.util;

import androidx.media3.common.Player;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class ListenerSet {
    private final List<Player.Listener> listeners = new ArrayList<>();
    private final ArrayDeque<Event> queued = new ArrayDeque<>();

    public void add(Player.Listener listener) {
        listeners.add(listener);
    }

    /**
     * The eventFlag is dropped here, while Media3 records it for each listener and reports the
     * gathered flags in onEvents.
     */
    public void queueEvent(int eventFlag, Event event) {
        queued.add(event);
    }

    public void flushEvents() {
        while (!queued.isEmpty()) {
            Event event = queued.remove();
            for (Player.Listener listener : listeners) {
                event.invoke(listener);
            }
        }
    }

    /** Media3's ListenerSet.Event. */
    public interface Event {
        void invoke(Player.Listener listener);
    }
}
