// Stand-in for CameraX's SurfaceOutput under its short name: an output surface of a processor, closed once.
package L;

public final class o_2 {
    private volatile boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
