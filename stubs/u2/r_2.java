// Stand-in for Media3's player events that R8 merged under one short name: kind 4 tells a listener of
// the metadata given.
package u2;

public final class r_2 implements androidx.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object value;

    public r_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(androidx.media3.common.Player.Listener listener) {
        if (kind != 4) {
            throw new IllegalStateException("No event of kind " + kind);
        }
        listener.onMetadata((androidx.media3.common.Metadata) value);
    }
}
