/*
 * Renders each restart block inside a throwaway composition and checks the text tree it dumps, so
 * each block is seen to draw its screen from the arguments it was built with. The helper show owns
 * the composition's whole life: it creates the composition, dumps it and disposes of it.
 */
package app.export.ui;

import static org.junit.Assert.assertTrue;

import adapters.ActivityAction;

import app.datepicker.ComposeActionLambda;
import app.diary.export.ExportFailed;
import app.diary.ui2.ComposeActionRunner;
import app.diary.ui2.DayStepper;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.Composition;
import androidx.compose.runtime.PersistentCompositionLocalMap;

import video.ExportedVideo;

/** Each restart block re-runs the composable it names with the arguments it captured. */
@RunWith(RobolectricTestRunner.class)
public class RestartLambdasTest {
    /**
     * Makes the block the root content and calls it with the composer and a changed mask of 0. The
     * dump is taken before dispose, which ends the composition.
     */
    private static String show(kotlin.jvm.functions.Function2 block) {
        Composition composition = new Composition(PersistentCompositionLocalMap.EMPTY, (composer, changed) -> {
            block.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        String dump = composition.dump();
        composition.dispose();
        return dump;
    }

    /**
     * Covers four blocks: the day picker with its clickable date label and Next button, the
     * play-all row, the export screen both in progress and after a failure, and a labelled date
     * row with a Change button.
     */
    @Test
    public void eachBlockShowsWhatItCaptured() {
        kotlin.jvm.functions.Function0 none = () -> Unit.INSTANCE;
        ActivityAction pages = new ActivityAction(1, new Object(), Object.class, "page", "page(I)V", 0, 3);
        List<Object> days = List.of(new Object(), new Object());
        String dayPicker = show(new ScreenLambdaWrapper("15.12.2026", (kotlin.Function) none, (Object) new DayStepper(0, days, pages, 0),
                new DayStepper(0, days, pages, 1), 0, 1));
        assertTrue(dayPicker.contains("Text \"15.12.2026\" (clickable)") && dayPicker.contains("Text \"Next\""));

        assertTrue(show(new ComposeActionRunner(0, 3, "black", (kotlin.jvm.functions.Function0) () -> Unit.INSTANCE)).contains("Play all"));

        ExportedVideo video = new ExportedVideo("May", "My May", new File("/data/export/export.mp4"));
        ActivityAction share = new ActivityAction(1, new Object(), Object.class, "share", "share()V", 0, 0);
        // Progress 0.5f must show as 50%, next to the first name passed to ExportedVideo.
        String progress = show(new ui.export.ScreenLambda(video, share, 0.5f, true, none, 0, 1));
        assertTrue(progress.contains("Exporting May") && progress.contains("50%"));
        // The failure variant takes the error first and still offers Share beside the failure
        // message.
        String finished = show(new ui.export.ScreenLambda(new ExportFailed("No space"), video, share, false, none, 0, 2));
        assertTrue(finished.contains("Export failed: No space") && finished.contains("Share"));

        String dateRow = show(new ComposeActionLambda(LocalDate.of(2024, 3, 5), "Start", () -> Unit.INSTANCE, 0, 1));
        assertTrue(dateRow.contains("Start:") && dateRow.contains("05.03.2024") && dateRow.contains("Change"));
    }
}
