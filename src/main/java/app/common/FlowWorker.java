/*
 * Turns each list of files from the upstream into an unbroken run of DiaryEntry days and emits it
 * downstream. days parses dates from file names into a sorted map. It then walks day by day over
 * the span of those dates, stretched to include today, so every day in the span appears once with
 * its file or null.
 */
package app.common;

import app.diary.model.DiaryEntry;
import app.pipeline.PipelineHolder;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow over another: each list of video files the upstream gives becomes the diary's days (kind
 * 4, the one the pipeline makes), one DiaryEntry a day from the first video's day to today, in
 * date order, each with its file or null.
 */
public final class FlowWorker implements Flow<Object> {
    public final Flow upstream;
    public final int kind;
    public final PipelineHolder holder;

    public FlowWorker(Flow upstream, int kind, PipelineHolder holder) {
        this.upstream = upstream;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Emitting inside the upstream's collector keeps both in one coroutine, so a slow
        // downstream holds back the upstream.
        return upstream.collect((value, next) -> collector.emit(days((List<File>) value), next), continuation);
    }

    public List<DiaryEntry> days(List<File> files) {
        // Files are named year-month-day.mp4 (VideoFileStore.fileForDate); other names are skipped.
        TreeMap<LocalDate, File> byDate = new TreeMap<>();
        for (File file : files) {
            String[] parts = file.getName().replace(".mp4", "").split("-");
            try {
                // A name with fewer than three dash parts, a non-number or an impossible day
                // throws a RuntimeException and is skipped. When two files share a day, the later
                // one in the list replaces the earlier.
                byDate.put(LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])), file);
            } catch (RuntimeException e) {
                // not a day's video
            }
        }
        LocalDate today = holder.config.today();
        LocalDate last = byDate.isEmpty() || byDate.lastKey().isBefore(today) ? today : byDate.lastKey();
        List<DiaryEntry> days = new ArrayList<>();
        // Example: with files only for three days ago, the walk gives four entries, the first with
        // its file and three with null. No files at all give one null entry for today.
        for (LocalDate day = byDate.isEmpty() || byDate.firstKey().isAfter(today) ? today : byDate.firstKey(); !day.isAfter(last); day = day.plusDays(1)) {
            days.add(new DiaryEntry(day, byDate.get(day)));
        }
        return days;
    }
}
