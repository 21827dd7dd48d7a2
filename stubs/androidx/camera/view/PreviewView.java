// Stand-in for CameraX's PreviewView: the view the camera preview is shown in.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This is a plain, empty FrameLayout.
 */
public final class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }
}
