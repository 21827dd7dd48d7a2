// Stand-in for Media3's ParsableBitArray: reads bit fields of data, most significant bit first.
package androidx.media3.common.util;

public final class ParsableBitArray {
    public byte[] data;
    private final int limit;
    private int bitPosition;

    public ParsableBitArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public int readBits(int bits) {
        int value = 0;
        for (int n = 0; n < bits; n++) {
            // Reads past the limit unchecked, up to the array's end, while Media3 checks the
            // position after each read.
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit * 8) {
            throw new IllegalArgumentException();
        }
        bitPosition = position;
    }

    public void skipBits(int bits) {
        setPosition(bitPosition + bits);
    }
}
