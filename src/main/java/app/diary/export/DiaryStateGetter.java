/*
 * Reads the view model's snapshot state each time it is invoked, so each derivedStateOf holder
 * tracks exactly the states read here. Kind 2 reads exportFiles, which is itself derived, so its
 * count follows the range and the entries.
 */
package app.diary.export;

import java.time.LocalDate;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.diary.model.DiaryEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Computes the four derived values of DiaryExportViewModel. Kind 0 is the count of entries with a
 * file, 1 the files in the export range, 2 the size of that list, and 3 the date of the entry that
 * CollectionsKt.firstOrNull picks, or null.
 */
public final class DiaryStateGetter implements Function0 {
    public final int kind;
    public final DiaryExportViewModel viewModel;

    public DiaryStateGetter(DiaryExportViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int count = 0;
        switch (this.kind) {
            case 0: {
                DiaryExportViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                List value = (List) model.entries.getValue();
                // An empty list returns 0 at once. Otherwise each entry with a non-null file adds
                // one, and going past Integer.MAX_VALUE throws ArithmeticException.
                if (value instanceof Collection && value.isEmpty()) {
                    return Integer.valueOf(0);
                }
                Iterator iterator = value.iterator();
                while (true) {
                    int counter = count;
                    if (!iterator.hasNext()) {
                        return Integer.valueOf(counter);
                    }
                    if (((DiaryEntry) iterator.next()).file != null && ++counter < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                    count = counter;
                }
            }
            case 1: {
                DiaryExportViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                List value = (List) model.entries.getValue();
                // Null is returned when there are no entries or when either end of the range is
                // unset. So null means no result, while an empty list means nothing matched.
                if (value.isEmpty()) {
                    return null;
                }
                LocalDate value1 = (LocalDate) model.exportStart.getValue();
                if (value1 == null) {
                    return null;
                }
                LocalDate value2 = (LocalDate) model.exportEnd.getValue();
                if (value2 == null) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (Object item : value) {
                    LocalDate date = ((DiaryEntry) item).date;
                    // Both ends are inclusive. Example: with the start on the 10th and the end on
                    // the 12th, entries on the 10th, 11th and 12th are kept. If the start is after
                    // the end, nothing matches.
                    if (date.compareTo(value1) >= 0 && date.compareTo(value2) <= 0) {
                        arrayList.add(item);
                    }
                }
                // Entries in range that have no file are dropped, so the list can be shorter than
                // the number of matching entries.
                ArrayList<File> out = new ArrayList<>();
                for (DiaryEntry entry : (ArrayList<DiaryEntry>) arrayList) {
                    File file = entry.file;
                    if (file != null) {
                        out.add(file);
                    }
                }
                return out;
            }
            case 2: {
                DiaryExportViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                List value = (List) model.exportFiles.getValue();
                // A null file list stays null instead of becoming 0.
                if (value != null) {
                    return Integer.valueOf(value.size());
                }
                return null;
            }
            default: {
                DiaryExportViewModel model = this.viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                // Takes the first entry in list order, so whether this is the earliest date
                // depends on how entries was filled.
                DiaryEntry first = (DiaryEntry) CollectionsKt.firstOrNull((List) model.entries.getValue());
                if (first != null) {
                    return first.date;
                }
                return null;
            }
        }
    }
}
