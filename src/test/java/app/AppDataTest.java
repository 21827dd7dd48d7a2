/*
 * Exercises the app's data path end to end against real files in a Robolectric application: the
 * store's files feed the pipeline holder, the pipeline yields one diary entry per day, and the
 * export view model merges a chosen range of those files into one video. It also covers the batch
 * loaders, the session start and the duration setting. The static helpers until, blocking and
 * record are shared with other test classes. until drives the main looper so that view model
 * coroutines progress. blocking runs a suspending call on the test thread. record writes real MP4
 * files and republishes the store's file list, because the store does not rescan its directory by
 * itself.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.config.PipelineConfig;
import app.diary.export.DiaryExportViewModel;
import app.diary.export.ExportFailed;
import app.diary.export.ExportJob;
import app.diary.export.ExportStateObject;
import app.diary.model.DiaryEntry;
import app.duration.DurationSettingsViewModel;
import app.export.video.ExportFiles;
import app.export.video.VideoExportJobTest;
import app.export.video.VideoFileStore;
import app.export.video.VideoSettingsStore;
import app.pipeline.PipelineHolder;
import app.pipeline.PipelineTask;
import app.pipeline.SourceFilter;
import app.pipeline2.BatchSource;
import app.pipeline2.FirstBatchLoader;
import app.pipeline2.SecondBatchLoader;
import app.pipeline2.ThirdBatchLoader;
import app.reader.ReaderState;
import app.session.OpenSessionJob;
import app.session.SessionHost;

import config.AppSettings;

import fileio.FileCopies;

import j4.RecordingSessionJob;

import java.io.File;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import model.Orientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import settings.SettingsViewModel;

import video.ExportedVideo;

/** The pipeline, the batch loaders, the export, the session start and the settings; and helpers the app's tests share. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    /**
     * Each test gets its own store and export files built on the same Robolectric application, so
     * they share its files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.now();
    private final VideoFileStore store = new VideoFileStore(app, new AppSettings());
    private final ExportFiles files = new ExportFiles(app, Dispatchers.getIO());

    /** Waits for the app's coroutines: view model scopes run on the main looper, stores on IO. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs a suspending call (scope, continuation) to its end. */
    public static Object blocking(Function2<Object, Object, Object> call) {
        try {
            // The raw cast lets a two-argument Java lambda stand in for the suspend block; its
            // second argument is the continuation that the callee must be handed.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
        } catch (InterruptedException e) {
            // An interruption is turned into a test failure so callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /** Gives each day a video of 3 sound and 2 video samples and republishes the store's files. */
    public static void record(VideoFileStore store, LocalDate... days) throws Exception {
        for (LocalDate day : days) {
            // Every day gets a copy of the same generated file, so a merge of n days holds n times
            // 3 sound samples.
            FileCopies.copy(new VideoExportJobTest().mp4("v.mp4", 3, 2, false, false), store.fileForDate(day));
        }
        // Setting the flow's value is what the pipeline observes, so a file copied without this
        // line stays invisible.
        store.files.setValue(ArraysKt.asList(store.videoDir.listFiles()));
    }

    @Test
    public void theHolderGivesEveryDayFromTheFirstVideoToTodayAsTheStoreChanges() throws Exception {
        File old = store.fileForDate(today.minusDays(2));
        // The file is empty and only has to exist, because the holder goes by file names and dates
        // and not by content.
        old.createNewFile();
        // A file that does not map to a date must not add a day.
        new File(store.videoDir, "notes.txt").createNewFile();
        store.files.setValue(ArraysKt.asList(store.videoDir.listFiles()));
        PipelineHolder holder = new PipelineHolder(store, new PipelineConfig());

        // Days with no video appear with a null file, so the list always runs without gaps from
        // the oldest video up to today.
        List days = (List) blocking((scope, c) -> new PipelineTask(holder).run((Continuation) c));
        assertEquals(List.of(new DiaryEntry(today.minusDays(2), old), new DiaryEntry(today.minusDays(1), null), new DiaryEntry(today, null)), days);
        // The filter drops yesterday's entry, which has no file, but keeps today's even though it
        // has none either.
        assertEquals(List.of(days.get(0), days.get(2)), new SourceFilter().filter(days));

        store.files.setValue(List.of());
        // With no files left there is no first video, so the range shrinks to today alone.
        assertEquals(List.of(new DiaryEntry(today, null)), blocking((scope, c) -> new PipelineTask(holder).run((Continuation) c)));
    }

    @Test
    public void exportMergesTheFilesOfTheRangeBothEndsIncluded() throws Exception {
        record(store, today.minusDays(3), today.minusDays(2), today);
        DiaryExportViewModel model = new DiaryExportViewModel(files, new PipelineHolder(store, new PipelineConfig()));
        // Entries and counts are only reliable once the state has settled to idle after the first
        // pipeline result.
        until(() -> model.exportState.getValue() == ExportStateObject.idleState);
        // Four entries, not three: the gap day at today minus one is listed too.
        assertEquals(4, ((List) model.entries.getValue()).size());
        assertEquals(3, model.fileCount.getValue());
        // With no range chosen the count of files to export is null, not zero.
        assertEquals(null, model.exportFileCount.getValue());
        model.exportStart.setValue(today.minusDays(2));
        model.exportEnd.setValue(today);
        // The range from two days ago to today takes in the files at minus two and today, so both
        // ends count and minus three is left out.
        assertEquals(2, model.exportFileCount.getValue());

        // The job runs in the view model's scope, which is why until has to idle the main looper.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportJob(model, (List) model.exportFiles.getValue(), today.minusDays(2), today, null));
        until(() -> model.progress.getReplayCache().size() == 1);
        // The title is the two ISO dates joined by " - ", for example 2024-03-01 - 2024-03-03, and
        // it is used as both fields of the result.
        String title = today.minusDays(2) + " - " + today;
        assertEquals(new ExportedVideo(title, title, files.exportFile), model.progress.getReplayCache().get(0));
        assertEquals(ExportStateObject.idleState, model.exportState.getValue());
        try (IsoFile output = new IsoFile(files.exportFile)) {
            // The sound tracks of both days, three samples each, one after the other.
            assertEquals(6, output.getMovieBox().getBoxes(TrackBox.class).get(0).getSampleTableBox().getSampleSizeBox().getSampleCount());
        }

        File missing = new File(app.getFilesDir(), "missing.mp4");
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportJob(model, List.of(missing), today, today, null));
        until(() -> model.exportState.getValue() instanceof ExportFailed);
        // The failure message is the FileNotFoundException text for the path, so a missing input
        // ends in ExportFailed and not in a thrown exception.
        assertEquals(new ExportFailed(missing.getPath() + " (No such file or directory)"), model.exportState.getValue());
    }

    @Test
    public void eachBatchLoaderPublishesWhatItHasReadInItsOwnSlot() throws Exception {
        ReaderState reader = new ReaderState();
        // The source emits two batches, and the loaders are expected to flatten them in order into
        // a single list.
        BatchSource source = new BatchSource(FlowKt.flowOf(List.of(1, 2), List.of(3)));
        blocking((scope, c) -> new SecondBatchLoader(source, reader).execute((Continuation) c));
        // Running only the second loader fills slot 1 and leaves slots 0 and 2 as empty lists.
        assertEquals(List.of(List.of(), List.of(1, 2, 3), List.of()), List.of(reader.slots.get(0).getValue(), reader.slots.get(1).getValue(), reader.slots.get(2).getValue()));
        blocking((scope, c) -> new FirstBatchLoader(source, reader).execute((Continuation) c));
        // A second run reads into a fresh list.
        for (int run = 0; run < 2; run++) {
            blocking((scope, c) -> new ThirdBatchLoader(source, reader).execute((Continuation) c));
        }
        assertEquals(List.of(1, 2, 3), reader.slots.get(0).getValue());
        // Slot 2 still holds three items after two runs, not six.
        assertEquals(List.of(1, 2, 3), reader.slots.get(2).getValue());
    }

    @Test
    public void startingTheSessionWritesTheOrientationThenEmitsReady() throws Exception {
        VideoSettingsStore settings = new VideoSettingsStore(app);
        SessionHost host = new SessionHost(settings);
        host.orientation.setValue(Orientation.Landscape);
        AtomicInteger stored = new AtomicInteger(-1);
        AtomicInteger ready = new AtomicInteger();
        // The callback passed to the job is the ready signal. It reads the stored value through an
        // edit so that it sees what has been written before it.
        BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new OpenSessionJob(host, () -> {
            // Read when ready comes: the orientation is stored by then.
            blocking((s, c2) -> settings.edit(prefs -> {
                stored.set(((MutablePreferences) prefs).get(PreferencesKeys.intKey("videoOrientation")));
                return Unit.INSTANCE;
            }, (Continuation) c2));
            ready.incrementAndGet();
            return Unit.INSTANCE;
        }).execute((Continuation) c));

        // The recording job is started after the listener, so the ready signal cannot be emitted
        // before anyone is waiting for it.
        BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingSessionJob(host, null));
        until(() -> ready.get() == 1);
        // The orientation is stored as its enum ordinal under the int key videoOrientation.
        assertEquals(Orientation.Landscape.ordinal(), stored.get());
    }

    @Test
    public void theChosenDurationIsStoredAsMillisecondsAndReadBack() throws Exception {
        VideoSettingsStore store = new VideoSettingsStore(app);
        SettingsViewModel model = new DurationSettingsViewModel(store);
        // The selection is a count of seconds, and save converts it for the store.
        model.selection.setIntValue(7);
        model.save();
        // save writes asynchronously, so the stored duration is polled until its string form reads
        // 7s.
        until(() -> "7s".equals(String.valueOf(blocking((scope, c) -> store.getVideoDuration((Continuation) c)))));
    }
}
