// Stand-in for Media3's FormatHolder under its short name: c is the format last read, d() clears it.
package u2;

public final class E_2 {
    public Object c;

    public void d() {
        c = null;
    }
}
