// Stand-in for Media3's ParsableBitArray under its short name: reads bit fields of d, most
// significant bit first.
package H2;

public final class J_2 {
    public byte[] d;
    private final int limit;
    private int bitPosition;

    public J_2(byte[] data, int limit) {
        d = data;
        this.limit = limit;
    }

    public int i(int bits) {
        int value = 0;
        for (int n = 0; n < bits; n++) {
            int bit = (d[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void p(int position) {
        if (position < 0 || position > limit * 8) {
            throw new IllegalArgumentException();
        }
        bitPosition = position;
    }

    public void s(int bits) {
        p(bitPosition + bits);
    }
}
