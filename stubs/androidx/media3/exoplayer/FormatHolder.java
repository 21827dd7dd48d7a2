// Stand-in for Media3's FormatHolder: format is the format last read, clear() clears it.
package androidx.media3.exoplayer;

public final class FormatHolder {
    /**
     * Typed Object here, while Media3 holds a Format.
     */
    public Object format;

    public void clear() {
        format = null;
    }
}
