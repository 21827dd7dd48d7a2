// Stand-in for the Recorder's media scan listener under its short name: logs the scanned file.
package R;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class x implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        androidx.camera.core.Logger.d("Recorder", "Media scan of " + path + " gave " + uri);
    }
}
