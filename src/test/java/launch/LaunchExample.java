/*
 * Acts as a scripted session rather than an assertion test: it never fails on what the screen
 * shows, it only prints. Control runs launch, dump, then for each step act, wait, dump and report
 * side effects read back through Robolectric shadows. The one value carried across steps is the
 * last permission request seen, so each request is printed once, by the step that caused it.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ComponentActivityKt;

import com.lukeneedham.videodiary.MainActivity;

import java.util.Arrays;

import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import runtime.Composition;

/**
 * The start: launches MainActivity under Robolectric as a user would (the MediaStore provider in
 * place, the runtime permissions granted), then takes each step given in the system property
 * "labels" (comma separated) in order: a label is clicked, "pinch:label:scale" pinches it. After
 * the launch and after each step the app runs for about a second and a half before the screen is printed,
 * with the activity the step started and the permissions it requested.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lukeneedham.videodiary.App.class)
public class LaunchExample {
    @Test
    public void launch() {
        // Registered before the activity is built, so MediaStore queries made while it starts are
        // served by MediaStoreProvider under the authority "media".
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Composition screen = ComponentActivityKt.getComposition(activity);
        AppFlowsTest.wait(1500);
        System.out.println(screen.dump());
        // Taken before any step so that a request made during launch is not blamed on the first
        // step; the loop compares against it by reference.
        ShadowActivity.PermissionsRequest requested = shadowOf(activity).getLastRequestedPermission();
        // With the property unset, the split gives one empty string, and input such as "a,,b"
        // gives a blank middle item; both are skipped.
        for (String step : System.getProperty("labels", "").split(",")) {
            if (step.isBlank()) {
                continue;
            }
            // Only exactly three colon parts starting with "pinch" make a pinch:
            // "pinch:Camera:2.5" pinches "Camera" by 2.5, while "pinch:Camera" is clicked as a
            // label; a scale that does not parse throws and ends the run.
            String[] pinch = step.trim().split(":");
            if (pinch.length == 3 && pinch[0].equals("pinch")) {
                screen.pinch(pinch[1], Float.parseFloat(pinch[2]));
            } else {
                screen.click(step.trim());
            }
            AppFlowsTest.wait(1500);
            System.out.println("-- after " + step.trim() + "\n" + screen.dump());
            // Each call removes one intent from the shadow's queue, so if a step starts two
            // activities, the second is printed after the next step.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                System.out.println("started: " + describe(started));
                // A chooser wraps the intent it offers in EXTRA_INTENT, so that inner intent is
                // printed too.
                Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                if (inner != null) {
                    System.out.println("  chooser for: " + describe(inner));
                }
            }
            if (shadowOf(activity).getLastRequestedPermission() != requested) {
                requested = shadowOf(activity).getLastRequestedPermission();
                System.out.println("requested permissions: " + Arrays.toString(requested.requestedPermissions));
            }
        }
    }

    /**
     * An absent action, type or extra prints as null.
     */
    private static String describe(Intent intent) {
        return intent.getAction() + " type=" + intent.getType() + " text=" + intent.getStringExtra(Intent.EXTRA_TEXT)
                + " stream=" + intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
