// Stand-in for Media3's player events that R8 merged under one short name: kind 22 tells a listener
// of the player's combined media metadata.
package A;

/**
 * Only kind 22 is dispatched; every other kind throws IllegalStateException.
 */
public final class d_2 implements androidx.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object value;

    public d_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(androidx.media3.common.Player.Listener listener) {
        if (kind != 22) {
            throw new IllegalStateException("No event of kind " + kind);
        }
        listener.onMediaMetadataChanged(((androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener) value).player.mediaMetadata);
    }
}
