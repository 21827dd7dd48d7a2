// Stand-in for Media3's ExoPlayerImpl: staticAndDynamicMediaMetadata is the metadata the renderers
// gave, mediaMetadata the last combined metadata told to listeners; buildUpdatedMediaMetadata()
// combines the media item's metadata with the renderers'.
package androidx.media3.exoplayer;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

public final class ExoPlayerImpl {
    public MediaMetadata mediaItemMetadata = new MediaMetadata(new MediaMetadata.Builder());
    public MediaMetadata staticAndDynamicMediaMetadata = new MediaMetadata(new MediaMetadata.Builder());
    public MediaMetadata mediaMetadata = new MediaMetadata(new MediaMetadata.Builder());
    public final ListenerSet listeners = new ListenerSet();

    public MediaMetadata buildUpdatedMediaMetadata() {
        // The renderers' set fields win here, while in Media3 the current media item's set fields
        // win, and an empty timeline gives the renderers' metadata alone.
        MediaMetadata.Builder builder = mediaItemMetadata.buildUpon();
        builder.populate(staticAndDynamicMediaMetadata);
        return new MediaMetadata(builder);
    }

    /** Media3's ExoPlayerImpl.ComponentListener: the renderers' output to the player it belongs to. */
    public static final class ComponentListener {
        public final ExoPlayerImpl player;

        public ComponentListener(ExoPlayerImpl player) {
            this.player = player;
        }
    }
}
