// Stand-in for CameraX's MediaStore output options data under its short name: limits, resolver, collection and row values.
package R;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class e_2 {
    public final long a;
    public final long b;
    public final ContentResolver c;
    public final Uri d;
    public final ContentValues e;

    public e_2(long fileSizeLimit, long durationLimit, ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.a = fileSizeLimit;
        this.b = durationLimit;
        this.c = contentResolver;
        this.d = collectionUri;
        this.e = contentValues;
    }
}
