/*
 * Robolectric tests of the app's start-up and activity actions: Koin start-up and its bindings,
 * the share chooser, orientation and permission requests, and key handling in a text field. Each
 * action is built with the shared helper, which varies only the receiver and the kind number.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.lukeneedham.videodiary.App;
import com.lukeneedham.videodiary.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import model.Orientation;
import model.ShareRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import share.VideoSharer;

/**
 * Robolectric creates App as the application, so its start-up, which the first test expects to
 * start Koin, runs before each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppActionsTest {
    @After
    public void stopKoin() {
        // Koin's global context outlives a test, so it is stopped after each one to let the next
        // App start it again.
        GlobalContext.stopKoin();
    }

    private static ActivityAction action(Object receiver, int kind) {
        return new ActivityAction(1, receiver, receiver.getClass(), "action", "action()V", 0, kind);
    }

    @Test
    public void appStartsKoinWithItsModulesAndTheApplicationAsContext() {
        Application app = RuntimeEnvironment.getApplication();
        Scope root = GlobalContext._koin.scopeRegistry.rootScope;
        // Context and Application must both resolve to the very same application object.
        assertSame(app, root.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(app, root.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
        assertTrue(new KoinLocator().invoke() instanceof VideoSharer);
        GlobalContext.stopKoin();
        // The first argument is only the assertion's failure message; the check is that the
        // locator throws IllegalStateException once Koin is stopped.
        assertThrows("KoinApplication has not been started", IllegalStateException.class, () -> new KoinLocator().invoke());
    }

    @Test
    public void shareStartsAChooserForTheExportThroughTheFileProvider() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Placed under the activity's files directory so the FileProvider can map it to a content
        // Uri.
        File export = new File(activity.getFilesDir(), "export/export.mp4");
        export.getParentFile().mkdirs();
        export.createNewFile();
        action(activity, 0).invoke(new ShareRequest(export, "My diary"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals("My diary", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("content://com.example.videodiary.provider/export/export.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // A file outside the provider's configured paths makes the share throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> action(activity, 0).invoke(new ShareRequest(new File("/tmp/elsewhere.mp4"), "x")));
    }

    @Test
    public void orientationAndPermissionRequestsReachTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        action(activity, 1).invoke(Orientation.Landscape);
        // Each orientation must set its own requested-orientation value on the activity.
        assertEquals(6, activity.getRequestedOrientation());
        action(activity, 1).invoke(Orientation.Portrait);
        assertEquals(7, activity.getRequestedOrientation());
        action(activity, 2).invoke("android.permission.CAMERA");
        assertEquals(List.of("android.permission.CAMERA"),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // An empty permission name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> action(activity, 2).invoke(""));
    }

    private static boolean type(TextFieldKeyInput manager, ActivityAction keys, int keyCode, int metaState, int unicode) {
        // Overrides getUnicodeChar so the test sets the character directly instead of going
        // through a key character map.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, metaState) {
            @Override
            public int getUnicodeChar() {
                return unicode;
            }
        };
        // Wraps the platform event in Compose's KeyEvent; the action's Boolean result tells
        // whether the key was handled.
        return (Boolean) keys.invoke(new androidx.compose.ui.input.key.KeyEvent(event));
    }

    @Test
    public void keysTypeAndEditOnlyAnEditableField() {
        List<TextFieldValue> pushed = new ArrayList<>();
        TextFieldKeyInput[] holder = new TextFieldKeyInput[1];
        // The one-element array lets the layout supplier and the callback reach the manager once
        // it exists; every pushed value is recorded and stored back as the field's value.
        holder[0] = new TextFieldKeyInput(() -> new TextLayoutResultProxy(holder[0].value.text), null, new TextFieldValue("", new TextRange(0, 0)), true, true,
                OffsetMapping.IDENTITY, null, value -> {
                    pushed.add(value);
                    holder[0].value = value;
                    return Unit.INSTANCE;
                });
        ActivityAction keys = action(holder[0], 7);
        assertTrue(type(holder[0], keys, KeyEvent.KEYCODE_A, 0, 'a'));
        // The top bit marks a combining accent, which types nothing alone and merges with the next
        // letter, giving the é asserted below.
        type(holder[0], keys, 0, 0, 0x80000000 | 0xB4);
        type(holder[0], keys, KeyEvent.KEYCODE_E, 0, 'e');
        assertEquals("aé", holder[0].value.text);
        assertTrue(type(holder[0], keys, KeyEvent.KEYCODE_DEL, 0, '\0'));
        assertEquals("a", holder[0].value.text);
        int pushes = pushed.size();
        // The cursor already sits at the end of "a", so MOVE_END pushes no new value.
        type(holder[0], keys, KeyEvent.KEYCODE_MOVE_END, 0, '\0');
        assertEquals(pushes, pushed.size());
        type(holder[0], keys, KeyEvent.KEYCODE_DPAD_LEFT, 0, '\0');
        // Moving left from offset 1 leaves a collapsed selection at 0.
        assertEquals(new TextRange(0, 0), holder[0].value.selection);

        // Built like the first field except for false in the fourth argument; the test expects it
        // to handle neither a letter nor a delete.
        TextFieldKeyInput readOnly = new TextFieldKeyInput(() -> new TextLayoutResultProxy("x"), null, new TextFieldValue("x", new TextRange(1, 1)), false, true,
                OffsetMapping.IDENTITY, null, value -> Unit.INSTANCE);
        assertEquals(false, type(readOnly, action(readOnly, 7), KeyEvent.KEYCODE_B, 0, 'b'));
        assertEquals(false, type(readOnly, action(readOnly, 7), KeyEvent.KEYCODE_DEL, 0, '\0'));
    }
}
