/*
 * Drives the export screen's actions through the same reference wrappers the UI binds to: deleting
 * today's video, starting an export, and changing the duration count. Each test records real files
 * with AppDataTest.record and waits with until, because the view models compute their lists on
 * coroutines driven by the main looper.
 */
package app.export.ui;

import static app.AppDataTest.record;
import static app.AppDataTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import adapters.ActivityAction;

import android.app.Application;

import app.config.PipelineConfig;
import app.diary.export.DiaryExportViewModel;
import app.diary.export.ExportFailed;
import app.diary.ui2.VideoActionRunner;
import app.export.video.ExportFiles;
import app.export.video.VideoFileStore;
import app.export.video.VideoSettingsStore;
import app.pipeline.PipelineHolder;
import app.pipeline.SourceFilter;

import config.AppSettings;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import model.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class ExportActionsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.now();
    private final VideoFileStore store = new VideoFileStore(app, new AppSettings());
    /**
     * The pipeline is built over the same store that the tests record into, so it sees those files
     * once they are republished.
     */
    private final PipelineHolder pipeline = new PipelineHolder(store, new PipelineConfig());

    @Test
    public void deleteRemovesTodaysVideoAndRepublishesTheDaysBeforeDismissing() throws Exception {
        record(store, today.minusDays(1), today);
        ExportViewModel model = new ExportViewModel(pipeline, new SourceFilter(), store);
        // Page index 1 is today's page, the second of the two selected days, and it is where the
        // delete acts.
        until(() -> ((List) model.selectedVideos.getValue()).size() == 2 && model.pageIndex.getIntValue() == 1);

        // The reference is bound to the model and names deleteTodayVideo with its JVM descriptor,
        // so invoking it calls that method.
        ExportActionRef delete = new ExportActionRef(0, model, ExportViewModel.class, "deleteTodayVideo", "deleteTodayVideo()V", 0, 0);
        new VideoActionRunner(delete, 0, (kotlin.jvm.functions.Function0) () -> {
            // Runs as the dismiss callback, and by then today's entry has already been republished
            // without a file.
            assertEquals(null, ((Video) ((List) model.selectedVideos.getValue()).get(1)).file);
            return Unit.INSTANCE;
        }).invoke();
        assertFalse(store.fileForDate(today).exists());
        // Yesterday's entry stays first and keeps its date.
        assertEquals(today.minusDays(1), ((Video) ((List) model.selectedVideos.getValue()).get(0)).date);
    }

    @Test
    public void exportNeedsTheRangeThenMergesItsFiles() throws Exception {
        record(store, today.minusDays(1), today);
        DiaryExportViewModel model = new DiaryExportViewModel(new ExportFiles(app, Dispatchers.getIO()), pipeline);
        ExportActionRef export = new ExportActionRef(0, model, DiaryExportViewModel.class, "export", "export()V", 0, 1);
        export.invoke();
        // Before the pipeline has produced entries the export cannot work out its files, and it
        // fails with this message instead of waiting.
        assertEquals(new ExportFailed("Selected videos could not be computed"), model.exportState.getValue());

        // A file count of 2 shows the entries have arrived; the one-day range then selects only
        // today's file.
        until(() -> model.fileCount.getValue().equals(2));
        model.exportStart.setValue(today);
        model.exportEnd.setValue(today);
        export.invoke();
        until(() -> model.progress.getReplayCache().size() == 1);
    }

    @Test
    public void aDurationBelowOneSecondIsIgnored() {
        SettingsViewModel model = new SettingsViewModel(new VideoSettingsStore(app));
        ActivityAction change = new ActivityAction(1, model, SettingsViewModel.class, "onCountChange", "onCountChange(I)V", 0, 5);
        // A count of 0 is rejected, so the selection stays at 1.
        change.invoke(0);
        assertEquals(1, model.selection.getIntValue());
        // 4 is accepted and stored as given.
        change.invoke(4);
        assertEquals(4, model.selection.getIntValue());
    }
}
