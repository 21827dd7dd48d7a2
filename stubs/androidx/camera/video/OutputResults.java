// Stand-in for CameraX's OutputResults: the Uri a finished recording was written to (Uri.EMPTY when none).
package androidx.camera.video;

import android.net.Uri;

public final class OutputResults {
    public final Uri outputUri;

    public OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }
}
