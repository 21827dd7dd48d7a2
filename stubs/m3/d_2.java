// Stand-in for Media3's DtsReader under its short name: a DTS audio stream, read with the given
// largest frame header.
package m3;

public final class d_2 extends EsReader {
    public final int maxHeaderSize;

    public d_2(int roleFlags, int maxHeaderSize, String language) {
        super(1, language, roleFlags, null);
        this.maxHeaderSize = maxHeaderSize;
    }
}
