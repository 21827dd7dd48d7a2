// Stand-in for CameraX's MediaStoreOutputOptions under its short name: where a recording's MediaStore entry goes.
package R;

import android.content.ContentValues;

public final class n_2 {
    public static final ContentValues W = new ContentValues();

    public final e_2 c;

    public n_2(e_2 options) {
        this.c = options;
    }
}
