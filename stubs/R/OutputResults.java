// Stand-in for CameraX's OutputResults: the Uri a finished recording was written to (Uri.EMPTY when none).
package R;

import android.net.Uri;

public final class OutputResults {
    public final Uri a;

    public OutputResults(Uri outputUri) {
        this.a = outputUri;
    }
}
