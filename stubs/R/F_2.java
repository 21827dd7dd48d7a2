// Stand-in for CameraX's Recording under its short name: the handle of a started recording; the first close stops it.
package R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class F_2 implements AutoCloseable {
    private final androidx.camera.video.Recorder recorder;
    private final long id;
    private final AtomicBoolean closed;

    public F_2(androidx.camera.video.Recorder recorder, long id, n_2 outputOptions, boolean finalizedOnStart) {
        this.recorder = recorder;
        this.id = id;
        this.closed = new AtomicBoolean(finalizedOnStart);
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            recorder.stop(id);
        }
    }
}
