/*
 * Runs the app's main flows end to end. Each test registers MediaStoreProvider, grants camera and
 * audio, launches MainActivity, then clicks labels on its Composition and checks the text dump.
 * Time only moves when the test moves it: wait steps the main looper in 50 ms slices with short
 * real sleeps for background jobs, while await and clickWhenEnabled retry for up to ten real
 * seconds. Day videos are files named videos/Y-M-D.mp4 under filesDir, seeded by copying a bundled
 * clip. Koin is stopped after each test so the next App can start it afresh.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.compose.ComponentActivityKt;

import app.AppDataTest;
import app.export.video.VideoSettingsStore;

import com.lukeneedham.videodiary.App;
import com.lukeneedham.videodiary.MainActivity;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import mediastore.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import runtime.Composition;

/** The app's flows as a user runs them: MainActivity under Robolectric, the screen read and clicked by label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppFlowsTest {
    private MainActivity activity;
    private Composition screen;
    /**
     * Taken once per test and used both to seed files and to build the labels expected on screen.
     */
    private final LocalDate today = LocalDate.now();

    @Before
    public void grant() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopKoin() {
        // The App starts Koin's global context; stopping it lets the next test's App start a new
        // one.
        GlobalContext.stopKoin();
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = ComponentActivityKt.getComposition(activity);
    }

    private void click(String label) {
        screen.click(label);
        // Every click is followed by 100 ms of app time, so the screen settles before the next
        // check.
        wait(100);
    }

    /** Lets the main looper and the background jobs run for about ms of the app's time. */
    static void wait(int ms) {
        // Runs ms / 50 steps: 100 gives two 50 ms steps, and anything under 50 gives none, so only
        // the final idle runs.
        for (int i = 0; i < ms / 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives background threads time to progress between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass until the screen shows text, for at most ten seconds of real time. */
    private void await(String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (!shows(text) && System.currentTimeMillis() < end) {
            wait(100);
        }
        // On failure, the message is the whole screen dump.
        assertTrue(screen.dump(), shows(text));
    }

    /** Clicks label once it is enabled, letting time pass for at most ten seconds of real time. */
    private void clickWhenEnabled(String label) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                click(label);
                return;
            } catch (IllegalStateException disabled) {
                if (System.currentTimeMillis() > end) {
                    throw disabled;
                }
                wait(100);
            }
        }
    }

    private File dayFile(LocalDate day) {
        // Month and day are not zero-padded: month 3, day 5 give -3-5.mp4, not -03-05.mp4.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "videos/" + day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth() + ".mp4");
    }

    private boolean shows(String text) {
        return screen.dump().contains(text);
    }

    @Test
    public void recordReviewKeepThenDeleteTodaysVideo() {
        // Fetches, from Koin's root scope, the VideoSettingsStore instance the app itself uses, so
        // the resolution set here is the one it reads.
        VideoSettingsStore settings = (VideoSettingsStore) GlobalContext._koin.scopeRegistry.rootScope.get(Reflection.getOrCreateKotlinClass(VideoSettingsStore.class), null, null);
        AppDataTest.blocking((scope, c) -> settings.setResolution("1920x1080", (Continuation) c));
        launch();
        assertTrue(shows("Text \"Video Diary\""));
        // The first Record opens the camera screen, and the second starts recording; the review
        // then names today's date.
        click("Record");
        click("Record");
        await("Recorded on " + today);
        // The size's best quality, FHD, records 1920x1080 frames.
        try (Cursor recorded = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {"width", "height"}, null, null, null)) {
            // The last row is taken as the clip just recorded.
            recorded.moveToLast();
            assertEquals("1920x1080", recorded.getInt(0) + "x" + recorded.getInt(1));
        }
        click("Keep");
        // Keep must have written a non-empty file for today.
        assertTrue(dayFile(today).length() > 0);
        assertTrue(shows("Text \"" + dayFile(today).getName() + "\""));
        // The first Delete only asks for confirmation. Cancel keeps the file; pressing Delete
        // twice confirms and removes it.
        click("Delete");
        assertTrue(shows("Delete today's video?"));
        click("Cancel");
        assertFalse(shows("Delete today's video?"));
        assertTrue(dayFile(today).exists());
        click("Delete");
        click("Delete");
        assertFalse(dayFile(today).exists());
        // With today's video gone, Record is offered again.
        assertTrue(shows("Text \"Record\""));
    }

    @Test
    public void aPinchOnTheRecordingPreviewZoomsTheCamera() {
        launch();
        click("Record");
        await("Zoom 1.0x");
        // Pinching by a factor of 2 must take the shown ratio from 1.0x to 2.0x.
        screen.pinch("Camera preview", 2f);
        wait(100);
        assertTrue(screen.dump(), shows("Zoom 2.0x"));
    }

    private void recorded(LocalDate day) throws Exception {
        dayFile(day).getParentFile().mkdirs();
        // Seeds a day's video by copying the bundled placeholder.mp4; mkdirs creates videos/ on
        // first use.
        java.nio.file.Files.copy(AppFlowsTest.class.getResourceAsStream("/androidx/camera/video/placeholder.mp4"), dayFile(day).toPath());
    }

    @Test
    public void exportARangeThenViewAndShareIt() throws Exception {
        recorded(today);
        launch();
        click("Export");
        // Exporting before any range is chosen fails with the message below. Choosing today as
        // both start and end then selects the one seeded video.
        click("Export");
        assertTrue(shows("Export failed: Selected videos could not be computed"));
        for (String bound : new String[] {"Start", "End"}) {
            click("Change " + bound);
            click(today.toString());
            click("Ok");
        }
        assertTrue(shows("Videos to export: 1"));
        click("Export");
        await("Text \"" + today + " - " + today + "\"");
        assertTrue(new File(activity.getFilesDir(), "export/export.mp4").length() > 0);
        click("Share");
        // Share starts an activity whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        click("Back");
        assertTrue(screen.dump(), shows("Videos in the diary: 1"));
    }

    @Test
    public void stepThroughTheDaysAndPickOne() throws Exception {
        LocalDate yesterday = today.minusDays(1);
        recorded(yesterday);
        launch();
        String todayTitle = today.format(dates.DisplayDateFormatterKt.getDisplayDateFormatter());
        String yesterdayTitle = yesterday.format(dates.DisplayDateFormatterKt.getDisplayDateFormatter());
        assertTrue(shows(todayTitle));
        // Previous moves to yesterday, and a second press keeps yesterday's title shown.
        click("Previous");
        assertTrue(shows(yesterdayTitle));
        click("Previous");
        assertTrue(shows(yesterdayTitle));
        // Clicking the title lets a day be picked; choosing today and Ok returns to today's title.
        click(yesterdayTitle);
        click(today.toString());
        click("Ok");
        assertTrue(shows(todayTitle));
    }

    @Test
    public void settingsStoreTheDurationAndAskForTheSize() {
        launch();
        click("Settings");
        // Minus brings the duration down to 1 and Add raises it to 2. Continue reaches the size
        // step, and Back shows the 2 still in place.
        click("Minus");
        assertTrue(shows("Text \"1\""));
        click("Add");
        click("Continue");
        wait(200);
        assertTrue(shows("Next size"));
        click("Back");
        assertTrue(shows("Text \"2\""));
    }

    @Test
    public void theLastSettingsStepSetsTheOrientation() {
        launch();
        click("Settings");
        click("Continue");
        // Next may still be disabled while the size step loads.
        clickWhenEnabled("Next");
        await("Landscape");
        click("Landscape");
        wait(300);
        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE.
        assertEquals(6, activity.getRequestedOrientation());
        click("Done");
        assertTrue(shows("Text \"Settings\""));
    }

    @Test
    public void recordingAsksForMissingPermissionsFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        launch();
        click("Record");
        assertTrue(shows("Missing: CAMERA, RECORD_AUDIO"));
        click("Allow");
        // Both permissions were listed as missing, yet the request made by Allow holds only
        // RECORD_AUDIO.
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The grant is applied first, then the result callback is called with empty arrays, so the
        // screen must recheck the permissions itself to show the preview.
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        wait(100);
        assertTrue(shows("Camera preview"));
    }

    @Test
    public void theFullVideoDiaryJoinsEveryDayAndOpens() throws Exception {
        recorded(today.minusDays(1));
        recorded(today);
        launch();
        click("Export full video");
        await("Text \"Full Video Diary\"");
        File film = new File(activity.getFilesDir(), "export/export.mp4");
        // mp4parser reads the exported file's boxes; the first track's sample count shows how many
        // clips were joined.
        org.mp4parser.IsoFile iso = new org.mp4parser.IsoFile(film);
        // Two days of the clip, whose first track has 6 samples.
        assertEquals(12, iso.getMovieBox().getBoxes(org.mp4parser.boxes.iso14496.part12.TrackBox.class).get(0)
                .getSampleTableBox().getSampleSizeBox().getSampleCount());
        // Releases the file opened by IsoFile.
        iso.close();
    }
}
