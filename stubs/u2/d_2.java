// Stand-in for Media3's BaseRenderer under its short name: the player enables it on a sample stream,
// v reads the stream's next format or sample into c or the buffer (-5, -4; -3 nothing), e0 is the
// position of the last reset.
package u2;

public abstract class d_2 {
    public final int trackType;
    public final E_2 c = new E_2();
    public long e0;
    private SampleStream stream;
    private long streamOffsetUs;

    public d_2(int trackType) {
        this.trackType = trackType;
    }

    public abstract String i();

    public abstract int A(androidx.media3.common.Format format);

    public abstract boolean l();

    public abstract boolean k();

    public abstract void u(androidx.media3.common.Format[] formats, long startPositionUs, long offsetUs);

    public abstract void p(long positionUs, boolean joining);

    public abstract void w(long positionUs, long elapsedRealtimeUs);

    public abstract void m();

    public final void enable(androidx.media3.common.Format[] formats, SampleStream stream, long positionUs, long offsetUs) {
        this.stream = stream;
        streamOffsetUs = offsetUs;
        u(formats, positionUs, offsetUs);
        resetPosition(positionUs);
    }

    public final void resetPosition(long positionUs) {
        e0 = positionUs;
        p(positionUs, false);
    }

    public final void disable() {
        stream = null;
        m();
    }

    /** Sample times are moved by the stream offset, as the stream gives them in its own time. */
    public final int v(E_2 formatHolder, androidx.media3.decoder.DecoderInputBuffer buffer, int readFlags) {
        int result = stream.read(formatHolder, buffer, readFlags);
        if (result == -4 && !buffer.getFlag(4)) {
            buffer.timeUs += streamOffsetUs;
        }
        return result;
    }

    /** Media3's SampleStream: gives formats and samples in order. */
    public interface SampleStream {
        int read(E_2 formatHolder, androidx.media3.decoder.DecoderInputBuffer buffer, int readFlags);
    }
}
