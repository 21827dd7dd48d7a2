// Stand-in for CameraX's SurfaceOutput under its short name: an output surface of a processor, closed once.
package L;

public final class o_2 implements androidx.camera.core.SurfaceOutput {
    private volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
