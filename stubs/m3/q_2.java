// Stand-in for Media3's LatmReader under its short name: an AAC LATM audio stream.
package m3;

public final class q_2 extends EsReader {
    public q_2(String language, int roleFlags) {
        super(1, language, roleFlags, null);
    }
}
