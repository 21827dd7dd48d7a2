// Stand-in for Media3's DecoderInputBuffer under its short name: sample bytes X, time Z, subsample
// offset c0 and flags (4: end of stream); f clears, h makes room, i flips for reading.
package P2;

import java.nio.ByteBuffer;

public class a_2 {
    public final int bufferReplacementMode;
    public ByteBuffer X;
    public long Z;
    public long c0;
    public int flags;

    public a_2(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public boolean d(int flag) {
        return (flags & flag) == flag;
    }

    public void f() {
        flags = 0;
        if (X != null) {
            X.clear();
        }
    }

    /** Makes room for length more bytes, keeping those already written. */
    public void h(int length) {
        if (X == null) {
            X = ByteBuffer.allocate(length);
        } else if (X.remaining() < length) {
            ByteBuffer larger = ByteBuffer.allocate(X.position() + length);
            X.flip();
            larger.put(X);
            X = larger;
        }
    }

    public void i() {
        if (X != null) {
            X.flip();
        }
    }
}
