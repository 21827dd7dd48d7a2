// Stand-in for classes R8 merged into one short name: each role below keeps to its own members.
package a;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    // Role: Kotlin's listOf(element) (a.a_2.P(element)): a list of the one element.
    public static List P(Object element) {
        return Collections.singletonList(element);
    }

    // Role: the file path of a content Uri (H), from its _data column; null when there is none.
    public static String H(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } catch (RuntimeException e) {
            x1.d_2.e("OutputUtil", "Failed in getting absolute path for Uri " + uri + " with Exception " + e);
            return null;
        }
    }
}
