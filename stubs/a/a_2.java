// Stand-in for classes R8 merged into one short name; the role the code reaches is below.
package a;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class a_2 {
    private a_2() {
    }

    // Role: the file path of a content Uri (H), from its _data column; null when there is none.
    public static String H(ContentResolver resolver, Uri uri) {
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
