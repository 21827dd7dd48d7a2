// Stand-in for Media3's AC-3 (kind 0) and AC-4 (kind 1) readers under one short name: a Dolby audio stream.
package m3;

public final class a_2 extends EsReader {
    public final int kind;

    public a_2(int roleFlags, int kind, String language) {
        super(1, language, roleFlags, null);
        this.kind = kind;
    }
}
