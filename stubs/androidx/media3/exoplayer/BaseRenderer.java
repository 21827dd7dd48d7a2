// Stand-in for Media3's BaseRenderer: the player enables it on a sample stream, readSource reads the
// stream's next format or sample into formatHolder or the buffer (-5, -4; -3 nothing),
// lastResetPositionUs is the position of the last reset.
package androidx.media3.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.source.SampleStream;

public abstract class BaseRenderer {
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public long lastResetPositionUs;
    private SampleStream stream;
    private long streamOffsetUs;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public abstract String getName();

    public abstract int supportsFormat(Format format);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    public abstract void onPositionReset(long positionUs, boolean joining);

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public abstract void onDisabled();

    public final void enable(Format[] formats, SampleStream stream, long positionUs, long offsetUs) {
        this.stream = stream;
        streamOffsetUs = offsetUs;
        onStreamChanged(formats, positionUs, offsetUs);
        resetPosition(positionUs);
    }

    public final void resetPosition(long positionUs) {
        lastResetPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    public final void disable() {
        stream = null;
        onDisabled();
    }

    /** Sample times are moved by the stream offset, as the stream gives them in its own time. */
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = stream.readData(formatHolder, buffer, readFlags);
        // An end-of-stream buffer always counts as read here, while Media3 reports nothing read
        // (-3) unless the current stream is final.
        if (result == -4 && !buffer.getFlag(4)) {
            buffer.timeUs += streamOffsetUs;
        }
        return result;
    }
}
