/*
 * Keeps the app's recorded videos in a videos directory under private storage. It exposes the
 * directory's files as a read-only StateFlow and builds the file path for a given day.
 */
package app.export.video;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import config.AppSettings;

import java.time.LocalDate;

import java.io.File;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class VideoFileStore {
    public final Context context;

    public final StateFlow videoFlow;

    public final File videoDir;

    public final MutableStateFlow files;

    public VideoFileStore(Context context, AppSettings settings) {
        this.context = context;
        File file = new File(this.context.getFilesDir(), "videos");
        file.mkdirs();
        this.videoDir = file;
        File[] listFiles = this.videoDir.listFiles();
        // The listing is taken once, at construction. listFiles returns null on an I/O error,
        // which becomes an empty list, and the order of files is not specified.
        MutableStateFlow filesState = StateFlowKt.MutableStateFlow(listFiles == null ? EmptyList.INSTANCE : ArraysKt.toList(listFiles));
        this.files = filesState;
        this.videoFlow = FlowKt.asStateFlow(filesState);
    }

    // Video file for a day, named year-month-day.mp4
    public final File fileForDate(LocalDate localDate) {
        // The parts are joined with "-" and no zero padding, so month 3 and day 7 end the name in
        // -3-7.mp4; a limit of -1 means nothing is truncated.
        return new File(this.videoDir, CollectionsKt.joinToString(CollectionsKt.listOf(new Integer[]{Integer.valueOf(localDate.getYear()), Integer.valueOf(localDate.getMonthValue()), Integer.valueOf(localDate.getDayOfMonth())}), "-", "", "", -1, "...", null) + ".mp4");
    }
}
