// Stand-in for Media3's AdtsReader under its short name: an AAC ADTS audio stream.
package m3;

public final class c_2 extends EsReader {
    public final boolean exposeId3;

    public c_2(int roleFlags, String language, boolean exposeId3) {
        super(1, language, roleFlags, null);
        this.exposeId3 = exposeId3;
    }
}
