// Stand-in for CameraX's OutputUtil: getAbsolutePathFromUri gives the file path of a content Uri from its _data column; null when there is none.
package androidx.camera.video.internal.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class OutputUtil {
    private OutputUtil() {
    }

    public static String getAbsolutePathFromUri(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (RuntimeException e) {
            androidx.camera.core.Logger.e("OutputUtil", "Failed in getting absolute path for Uri " + uri + " with Exception " + e);
            return null;
        }
    }
}
