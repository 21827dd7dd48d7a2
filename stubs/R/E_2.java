// Stand-in for CameraX's Recorder under its short name: the state machine RecordingStarter drives (lock g, ids n,
// state i, active l, pending m, sequential executor d, media spec B, audio error U); a stopped recording gets a
// MediaStore entry holding a placeholder clip, with the recorder's frame size as its width and height, then a Finalize
// event with its Uri.
package R;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Size;

import androidx.camera.video.AudioSpec;

import capture.LiveValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ForkJoinPool;

public class E_2 {
    public final Object g = new Object();
    public long n;
    public D_2 i = D_2.CONFIGURING;
    public i_2 l;
    public i_2 m;
    public final E.j_2 d = new E.j_2(ForkJoinPool.commonPool());
    public final LiveValue<d_2> B = new LiveValue<>(new d_2(new AudioSpec(AudioSpec.BITRATE_RANGE_AUTO, -1, -1, 1)));
    public Throwable U;
    public int audioState;
    /** The frame size the recorder records at, or null when not known. */
    protected Size frameSize;
    private boolean surfaceReady;

    public static Object k(LiveValue<?> observable) {
        return observable.getValue();
    }

    public void A(D_2 state) {
        i = state;
    }

    public void x(int state) {
        audioState = state;
    }

    /** Reports the status of the recording in progress, if any, to its listener. */
    public void H() {
        i_2 active;
        synchronized (g) {
            active = l;
        }
        if (active != null) {
            active.deliver(new X_2(active.a));
        }
    }

    /** Finalizes a recording that did not start, with the error and its cause. */
    public void i(i_2 record, int error, Throwable cause) {
        record.finalized(Uri.EMPTY, error, cause);
    }

    /** The video capture was bound: the recorder is ready, and a recording asked for meanwhile starts. */
    public void onSurfaceReady() {
        d.execute(() -> {
            synchronized (g) {
                surfaceReady = true;
                if (i == D_2.CONFIGURING) {
                    A(D_2.IDLING);
                } else if (i == D_2.PENDING_RECORDING && l == null) {
                    start();
                }
            }
        });
    }

    /** Runs on d (v_2): starts the pending recording, clearing a past error first when asked. */
    void startPending(boolean afterError) {
        synchronized (g) {
            if (i != D_2.PENDING_RECORDING || m == null) {
                return;
            }
            if (afterError) {
                U = null;
                audioState = 0;
            }
            start();
        }
    }

    private void start() {
        l = m;
        m = null;
        A(D_2.RECORDING);
        l.deliver(new X_2(l.a));
    }

    /** Recording.close: a pending recording is dropped (error 8, no valid data); an active one stops and is written. */
    void stop(long id) {
        i_2 dropped = null;
        i_2 stopped = null;
        synchronized (g) {
            if (m != null && m.id == id) {
                dropped = m;
                m = null;
                A(l != null ? D_2.STOPPING : surfaceReady ? D_2.IDLING : D_2.CONFIGURING);
            } else if (l != null && l.id == id && i == D_2.RECORDING) {
                stopped = l;
                A(D_2.STOPPING);
            }
        }
        if (dropped != null) {
            i(dropped, 8, null);
        }
        if (stopped != null) {
            i_2 record = stopped;
            d.execute(() -> finish(record));
        }
    }

    private void finish(i_2 record) {
        Uri uri = Uri.EMPTY;
        int error = 0;
        Throwable cause = null;
        try {
            uri = writePlaceholder(record.a.c);
        } catch (IOException | RuntimeException e) {
            // 5: invalid output options.
            error = 5;
            cause = e;
        }
        synchronized (g) {
            l = null;
            if (i == D_2.PENDING_RECORDING && m != null) {
                start();
            } else {
                A(D_2.IDLING);
            }
        }
        record.finalized(uri, error, cause);
    }

    private Uri writePlaceholder(e_2 output) throws IOException {
        ContentResolver resolver = output.c;
        ContentValues values = new ContentValues(output.e);
        if (frameSize != null) {
            values.put("width", frameSize.getWidth());
            values.put("height", frameSize.getHeight());
        }
        Uri uri = resolver.insert(output.d, values);
        if (uri == null) {
            throw new IOException("No MediaStore entry could be made in " + output.d);
        }
        try (InputStream in = E_2.class.getResourceAsStream("placeholder.mp4");
             OutputStream out = resolver.openOutputStream(uri)) {
            in.transferTo(out);
        }
        return uri;
    }
}
