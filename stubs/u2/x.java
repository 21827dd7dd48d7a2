// Stand-in for Media3's player under its short name: W is the metadata the renderers gave, J the last
// combined metadata told to listeners, k the listeners; a() combines the media item's metadata with W.
package u2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class x {
    public MediaMetadata mediaItemMetadata = new MediaMetadata(new MediaMetadata.Builder());
    public MediaMetadata W = new MediaMetadata(new MediaMetadata.Builder());
    public MediaMetadata J = new MediaMetadata(new MediaMetadata.Builder());
    public final Listeners k = new Listeners();

    public MediaMetadata a() {
        MediaMetadata.Builder builder = mediaItemMetadata.buildUpon();
        builder.populate(W);
        return new MediaMetadata(builder);
    }

    /** Media3's Player.Listener, for the events the renderers send. */
    public interface Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onMetadata(Metadata metadata) {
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
