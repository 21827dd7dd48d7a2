// Stand-in for CameraX's MediaStoreOutputOptions: where a recording's MediaStore entry goes (limits, resolver,
// collection and row values).
package androidx.camera.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreOutputOptions {
    public static final ContentValues EMPTY_CONTENT_VALUES = new ContentValues();

    public final MediaStoreOutputOptionsInternal mMediaStoreOutputOptionsInternal;

    public MediaStoreOutputOptions(MediaStoreOutputOptionsInternal options) {
        this.mMediaStoreOutputOptionsInternal = options;
    }

    public static final class MediaStoreOutputOptionsInternal {
        public final long fileSizeLimit;
        public final long durationLimitMillis;
        public final ContentResolver contentResolver;
        public final Uri collectionUri;
        public final ContentValues contentValues;

        /**
         * Takes any values, including nulls and negative limits, unlike CameraX's builder, which
         * rejects a null resolver, a null collection Uri and a negative limit.
         */
        public MediaStoreOutputOptionsInternal(long fileSizeLimit, long durationLimitMillis, ContentResolver contentResolver,
                                               Uri collectionUri, ContentValues contentValues) {
            this.fileSizeLimit = fileSizeLimit;
            this.durationLimitMillis = durationLimitMillis;
            this.contentResolver = contentResolver;
            this.collectionUri = collectionUri;
            this.contentValues = contentValues;
        }
    }
}
