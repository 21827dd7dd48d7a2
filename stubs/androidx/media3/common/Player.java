// Stand-in for Media3's Player: only its Listener, for the events the renderers send.
package androidx.media3.common;

public interface Player {
    /** Media3's Player.Listener. */
    interface Listener {
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onMetadata(Metadata metadata) {
        }
    }
}
