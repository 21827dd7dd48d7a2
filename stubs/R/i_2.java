// Stand-in for the Recorder's recording record under its short name: one recording's output options, listener and id.
package R;

import android.content.Context;
import android.net.Uri;

import app.zoom.SwitchingConsumer;

import java.util.concurrent.Executor;

public final class i_2 {
    public final n_2 a;
    public final long id;
    private final Executor executor;
    private final T1.a_2 listener;
    private T1.a_2 outputUriConsumer;

    public i_2(n_2 outputOptions, Executor listenerExecutor, T1.a_2 listener, long id) {
        this.a = outputOptions;
        this.executor = listenerExecutor;
        this.listener = listener;
        this.id = id;
    }

    /** Prepares the output: a written entry is handed to the media scanner once finalized. */
    public void c(Context context) {
        outputUriConsumer = new SwitchingConsumer(a, 4, context);
    }

    public void deliver(X_2 event) {
        executor.execute(() -> listener.a(event));
    }

    public void finalized(Uri uri, int error, Throwable cause) {
        if (outputUriConsumer != null) {
            outputUriConsumer.a(uri);
        }
        deliver(new S_2(a, new OutputResults(uri), error, cause));
    }
}
