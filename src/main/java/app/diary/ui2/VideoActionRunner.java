/*
 * Carries one of five actions behind a Function0, chosen by kind, with its inputs in field1 and
 * field2 cast per kind. Kind 0 runs the captured ExportActionRef and then dismisses. Kind 1 passes
 * field2 unchanged to an ActivityAction. Kind 2 wraps a file in an ExportedVideo and hands it to a
 * Function1. Kind 3 forwards the video of a PickedVideo. Any other kind imports a picked video
 * from a content URI into the VideoFileStore file for the request's date, republishes the
 * directory listing through the store's state flow, and then calls onAccepted; import failures are
 * reported through Errors, not thrown.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import app.export.ui.ExportActionRef;
import app.export.video.VideoFileStore;

import android.database.Cursor;
import android.net.Uri;

import capture.VideoImport;

import kotlin.jvm.internal.Intrinsics;

import errors.AppError;

import fileio.FileCopies;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

import java.io.File;
import java.util.List;

import video.ExportedVideo;

import picker.PickedVideo;

import reporting.Errors;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

public final class VideoActionRunner implements Function0 {
    public final int kind;
    /**
     * The meaning and type of both fields depend on kind; a mismatch fails with ClassCastException
     * when invoke runs.
     */
    public final Object field1;
    public final Object field2;
    public VideoActionRunner(final Object field1, final int kind, final Object field2) {
        this.kind = kind;
        this.field1 = field1;
        this.field2 = field2;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final ExportActionRef dialogState = (ExportActionRef) field1;
                final Function0 dismiss = (Function0)field2;
                Intrinsics.checkNotNullParameter(dismiss, "$dismiss");
                // Today's video is deleted and the list republished before dismiss runs, so the
                // dialog closes on the updated list.
                dialogState.invoke();
                dismiss.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                final ActivityAction navigator = (ActivityAction) field1;

                navigator.invoke(field2);
                return Unit.INSTANCE;
            }

            case 2: {
                final File videoFile = (File) field1;
                Intrinsics.checkNotNullParameter(videoFile, "$videoFile");
                final kotlin.jvm.functions.Function1 navigator = (kotlin.jvm.functions.Function1) field2;

                // Both leading arguments get the same text, and the file is passed as the third.
                final ExportedVideo video = new ExportedVideo("Full Video Diary", "Full Video Diary", videoFile);

                navigator.invoke(video);
                return Unit.INSTANCE;
            }

            case 3: {
                final ActivityAction navigator = (ActivityAction) field1;
                final PickedVideo entry = (PickedVideo)field2;

                navigator.invoke(entry.video);
                return Unit.INSTANCE;
            }

            default: {
                final VideoImport request = (VideoImport)field1;
                final Function0 onAccepted = (Function0)field2;
                Intrinsics.checkNotNullParameter(onAccepted, "$onAccepted");
                final VideoFileStore store = request.fileStore;
                final Uri videoContentUri = request.videoContentUri;
                final LocalDate date = request.date;
                // Declared outside the try so the finally block can close it on every path,
                // including a failed copy.
                Cursor cursor = null;
                try {
                    // Only the _data column, the file-system path of the media item, is requested.
                    final String[] projection = {"_data"};
                    cursor = store.context.getContentResolver().query(videoContentUri, projection, null, null, null);
                    // A null cursor or an empty result means no path was found. That case is
                    // reported and nothing is copied.
                    if (cursor != null && cursor.moveToFirst()) {
                        // Copy the picked file into the diary's slot for this date.
                        final String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        final File source = new File(path);
                        final File target = store.fileForDate(date);
                        final File parent = target.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        // The clip is copied beside the day's file first, and any existing file for
                        // the date is removed only once the copy is whole, so a second import for
                        // the same day replaces that day's video and a failed one keeps it.
                        final File copy = new File(target.getPath() + ".part");
                        FileCopies.copy(source, copy);
                        if (target.exists()) {
                            target.delete();
                        }
                        copy.renameTo(target);
                        // listFiles returns null when the directory is missing or cannot be read.
                        // The store then publishes an empty list rather than failing.
                        final File[] stored = store.videoDir.listFiles();
                        final List list = stored == null ? EmptyList.INSTANCE : ArraysKt.toList(stored);
                        final MutableStateFlow files = store.files;
                        // Setting the value pushes the fresh listing to collectors of the store's
                        // files flow.
                        files.setValue(list);
                    } else {
                        Errors.report(new AppError("Failed to get video path from content URI", null));
                    }
                } catch (Exception e) {
                    Errors.report(new AppError("Error copying video", e));
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // Runs whether the import succeeded, found no path or failed.
                onAccepted.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
