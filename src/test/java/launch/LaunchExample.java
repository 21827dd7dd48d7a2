package launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.activity.compose.ComponentActivityKt;

import com.lukeneedham.videodiary.MainActivity;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import runtime.Composition;

/**
 * The start: launches MainActivity under Robolectric as a user would (the MediaStore provider in
 * place, the runtime permissions granted), prints the screen, then clicks each label given in the
 * system property "labels" (comma separated) in order, printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lukeneedham.videodiary.App.class)
public class LaunchExample {
    @Test
    public void launch() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Composition screen = ComponentActivityKt.getComposition(activity);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(screen.dump());
        for (String label : System.getProperty("labels", "").split(",")) {
            if (label.isBlank()) {
                continue;
            }
            screen.click(label.trim());
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-- after clicking " + label.trim() + "\n" + screen.dump());
        }
    }
}
