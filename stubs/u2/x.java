// Stand-in for Media3's player under its short name: W is the metadata the renderers gave, J the last
// combined metadata told to listeners, k the listeners; a() combines the media item's metadata with W.
package u2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import n2.A_2;
import n2.B_2;
import n2.D_2;

public final class x {
    public B_2 mediaItemMetadata = new B_2(new A_2());
    public B_2 W = new B_2(new A_2());
    public B_2 J = new B_2(new A_2());
    public final Listeners k = new Listeners();

    public B_2 a() {
        A_2 builder = mediaItemMetadata.a();
        builder.populate(W);
        return new B_2(builder);
    }

    /** Media3's Player.Listener, for the events the renderers send. */
    public interface Listener {
        default void onMediaMetadataChanged(B_2 mediaMetadata) {
        }

        default void onMetadata(D_2 metadata) {
        }
    }

    /** Media3's ListenerSet.Event. */
    public interface Event {
        void invoke(Listener listener);
    }

    /** Media3's ListenerSet: c queues an event, b sends the queued ones to every listener. */
    public static final class Listeners {
        private final List<Listener> listeners = new ArrayList<>();
        private final ArrayDeque<Event> queued = new ArrayDeque<>();

        public void add(Listener listener) {
            listeners.add(listener);
        }

        public void c(int eventFlag, Event event) {
            queued.add(event);
        }

        public void b() {
            while (!queued.isEmpty()) {
                Event event = queued.remove();
                for (Listener listener : listeners) {
                    event.invoke(listener);
                }
            }
        }
    }
}
