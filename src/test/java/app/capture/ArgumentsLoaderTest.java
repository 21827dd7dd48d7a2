/*
 * Checks that the argument loader writes the capture size and the text settings into the video
 * settings store, and then emits exactly one ready event. A listener for that event is started
 * first and collected by the shutdown job; the loader then runs to completion, and the store is
 * read back afterwards.
 */
package app.capture;

import static org.junit.Assert.assertEquals;

import android.util.Size;

import androidx.datastore.preferences.core.MutablePreferences;

import app.export.video.VideoSettingsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArgumentsLoaderTest {
    @Test
    public void theSizeAndTheExposureSettingsAreWrittenThenReadyIsEmitted() throws Exception {
        VideoSettingsStore store = new VideoSettingsStore(RuntimeEnvironment.getApplication());
        CaptureHost host = new CaptureHost(store);
        int[] readies = {0};
        // UNDISPATCHED on the Unconfined dispatcher runs the listener at once up to its first
        // suspension, so it is already collecting when the loader emits.
        Job listener = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, c) -> new ShutdownJob(host, () -> {
                    readies[0]++;
                    return Unit.INSTANCE;
                }).execute((Continuation) c));

        // The loader needs the enclosing scope as well as the continuation, so both are passed
        // from runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new ArgumentsLoader(host, new Size(1920, 1080), "ev=+1").execute((CoroutineScope) scope, (Continuation) c));
        // The listener never ends by itself, so it is cancelled before the count is checked.
        listener.cancel(null);

        assertEquals(1, readies[0]);
        assertEquals(new Size(1920, 1080), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.getResolution((Continuation) c)));
        Object[] text = {null};
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.edit(prefs -> {
            // The text setting is read inside an edit block through the store's own key, since the
            // store exposes no getter for it in this test.
            text[0] = ((MutablePreferences) prefs).get(store.textKey);
            return Unit.INSTANCE;
        }, (Continuation) c));
        assertEquals("ev=+1", text[0]);
    }
}
