/*
 * Checks the video settings store end to end. Writers edit preferences through the store, and
 * suspend getters read the values back as typed results. await turns a suspend member into a
 * blocking call by handing it runBlocking's continuation, and edit uses it for store.edit.
 */
package app.export.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Size;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoSettingsStoreTest {
    private final VideoSettingsStore store = new VideoSettingsStore(RuntimeEnvironment.getApplication());

    /**
     * Matches the compiled shape of a suspend function, a call that takes a Continuation, so
     * references like store::getResolution fit it.
     */
    private interface Call {
        Object run(kotlin.coroutines.Continuation<Object> continuation);
    }

    private static Object await(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(continuation));
    }

    private void edit(Function1 writer) throws InterruptedException {
        await(c -> store.edit(writer, c));
    }

    @Test
    public void theWritersStoreValuesThatTheGettersReadBack() throws InterruptedException {
        assertNull(await(store::getResolution));
        assertNull(await(store::getVideoDuration));

        // Both writers run inside store.edit, so their values are committed before the getters
        // below read them.
        edit(new StringPrefWriter(store, "1920x1080", 0));
        edit(new LongPrefWriter(store, 90000L));

        assertEquals(new Size(1920, 1080), await(store::getResolution));
        // 90000 ms is 90 s, which the getter reports as 1m 30s.
        assertEquals("1m 30s", await(store::getVideoDuration).toString());
    }

    @Test
    public void aStoredRotationReadsBackByValueAndAnUnknownValueAsNull() throws InterruptedException {
        edit(prefs -> {
            ((MutablePreferences) prefs).set(store.resolutionRotationKey, 90);
            return Unit.INSTANCE;
        });
        assertEquals(rotation.Rotation.ROTATION_90, await(store::getResolutionRotation));
        edit(prefs -> {
            ((MutablePreferences) prefs).set(store.resolutionRotationKey, 45);
            return Unit.INSTANCE;
        });
        // 45 is no known rotation, so the getter yields null rather than throwing.
        assertNull(await(store::getResolutionRotation));
    }

    @Test
    public void prefsUpdateRunsTheBlockOnACopyAndReturnsIt() {
        Map map = new HashMap();
        map.put(PreferencesKeys.stringKey("resolution"), "640x480");
        MutablePreferences original = new MutablePreferences(map, false);

        // invoke is called directly with a null continuation. The original must keep 640x480, and
        // the copy must hold a single entry, so the write replaces the resolution key instead of
        // adding a second one.
        MutablePreferences updated = (MutablePreferences) new PrefsUpdateSuspend(new StringPrefWriter(store, "1280x720", 0), null)
                .invoke(original, null);

        assertEquals("640x480", original.asMap().get(store.resolutionKey));
        assertEquals("1280x720", updated.asMap().get(store.resolutionKey));
        assertEquals(1, updated.asMap().size());
    }
}
