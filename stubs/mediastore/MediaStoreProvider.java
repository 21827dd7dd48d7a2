// Stand-in for the device's media provider (authority "media"): insert gives a content Uri backed by a file under the
// app's files dir, the _data column gives that file's path, and opening the Uri opens the file.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaStoreProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new ConcurrentSkipListMap<>();
    private final AtomicLong lastId = new AtomicLong();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri collection, ContentValues values) {
        long id = lastId.incrementAndGet();
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        String name = row.containsKey("_display_name") ? row.getAsString("_display_name") : "media-" + id;
        String mime = row.getAsString("mime_type");
        // The extension is the MIME subtype, so audio/mpeg gives .mpeg where the media provider
        // would give .mp3.
        if (mime != null && name.indexOf('.') < 0) {
            name += "." + mime.substring(mime.indexOf('/') + 1);
        }
        String relativePath = row.getAsString("relative_path");
        File dir = new File(new File(getContext().getFilesDir(), "media"), relativePath == null ? "" : relativePath);
        File file = new File(dir, name);
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile() && !file.isFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        row.put("_id", id);
        row.put("_data", file.getPath());
        rows.put(id, row);
        return ContentUris.withAppendedId(collection, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        ContentValues item = row(uri);
        if (item != null) {
            found.add(item);
        } else if (!isItem(uri)) {
            found.addAll(rows.values());
        }
        String[] columns = projection != null ? projection : new String[] {"_id", "_display_name", "mime_type", "relative_path", "_data"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) {
            throw new FileNotFoundException("No media entry " + uri);
        }
        return ParcelFileDescriptor.open(new File(row.getAsString("_data")), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        // A new _display_name or relative_path leaves the file in place here; the media provider
        // moves it.
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = row(uri);
        if (row == null) {
            return 0;
        }
        rows.remove(row.getAsLong("_id"));
        new File(row.getAsString("_data")).delete();
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString("mime_type");
    }

    private static boolean isItem(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+");
    }

    private ContentValues row(Uri uri) {
        return isItem(uri) ? rows.get(ContentUris.parseId(uri)) : null;
    }
}
