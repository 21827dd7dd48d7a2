// Stand-in for Media3's DecoderInputBuffer: sample bytes data, time timeUs, subsample offset
// subsampleOffsetUs and flags (4: end of stream); clear, ensureSpaceForWrite makes room, flip
// readies it for reading.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Makes room for length more bytes, keeping those already written. */
    public void ensureSpaceForWrite(int length) {
        // Ignores bufferReplacementMode, while in Media3 the disabled mode makes a missing or too
        // small buffer throw rather than allocate.
        if (data == null) {
            data = ByteBuffer.allocate(length);
        } else if (data.remaining() < length) {
            ByteBuffer larger = ByteBuffer.allocate(data.position() + length);
            data.flip();
            larger.put(data);
            data = larger;
        }
    }

    public void flip() {
        if (data != null) {
            data.flip();
        }
    }
}
