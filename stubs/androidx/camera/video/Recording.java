// Stand-in for CameraX's Recording: the handle of a started recording; the first close stops it.
package androidx.camera.video;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only close is offered here, while CameraX's Recording can also pause, resume and stop.
 */
public final class Recording implements AutoCloseable {
    private final Recorder recorder;
    private final long id;
    private final AtomicBoolean closed;

    public Recording(Recorder recorder, long id, MediaStoreOutputOptions outputOptions, boolean finalizedOnStart) {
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
