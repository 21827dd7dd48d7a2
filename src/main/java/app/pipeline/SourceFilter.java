/*
 * Keeps, in order, each day whose file is set, and always keeps the last day. For days whose files
 * are absent, present and absent, it returns the second and third. An empty input gives an empty
 * list.
 */
package app.pipeline;

import app.diary.model.DiaryEntry;

import java.util.ArrayList;
import java.util.List;

/** Picks the days the calendar pages through: those with a video, and the last day (today's slot). */
public final class SourceFilter {
    public final List<DiaryEntry> filter(List<DiaryEntry> days) {
        List<DiaryEntry> shown = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).file != null || i == days.size() - 1) {
                shown.add(days.get(i));
            }
        }
        return shown;
    }
}
