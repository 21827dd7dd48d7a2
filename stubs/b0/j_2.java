// Stand-in for CameraX's PreviewView under its short name: the view the camera preview is shown in.
package b0;

import android.content.Context;
import android.widget.FrameLayout;

public final class j_2 extends FrameLayout {
    public j_2(Context context) {
        super(context);
    }
}
