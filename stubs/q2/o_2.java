// Stand-in for Media3's ParsableByteArray under its short name: reads big-endian values from a,
// starting at position b and ending at limit c.
package q2;

import java.nio.charset.Charset;

public final class o_2 {
    public byte[] a;
    public int b;
    public int c;

    public o_2(byte[] data) {
        a = data;
        c = data.length;
    }

    /** Bytes left before the limit. */
    public int a() {
        return c - b;
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    public void F(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    public void G(int bytes) {
        F(b + bytes);
    }

    public String r(int length, Charset charset) {
        String value = new String(a, b, length, charset);
        b += length;
        return value;
    }

    public int t() {
        return a[b++] & 0xFF;
    }

    public long v() {
        return ((long) z() << 16) | z();
    }

    public int z() {
        return (t() << 8) | t();
    }
}
