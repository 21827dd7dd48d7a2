// Stand-in for CameraX's SurfaceOutputImpl: an output surface of a processor, closed once.
package androidx.camera.core.processing;

public final class SurfaceOutputImpl implements androidx.camera.core.SurfaceOutput {
    private volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
