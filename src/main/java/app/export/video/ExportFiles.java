/*
 * Holds the coroutine dispatcher and the one fixed output path, export/export.mp4 under the app's
 * private files directory, that VideoExportJob writes to.
 */
package app.export.video;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import java.io.File;

public final class ExportFiles {
    public final CoroutineDispatcher dispatcher;

    public final File exportFile;

    public ExportFiles(Context context, CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        File file = new File(context.getFilesDir(), "export");
        // The parent directory must exist before the file can be opened for writing; mkdirs does
        // nothing when it already exists.
        file.mkdirs();
        this.exportFile = new File(file, "export.mp4");
    }
}
