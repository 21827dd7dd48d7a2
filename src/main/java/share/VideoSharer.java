/*
 * Holds only the Context used to share a video; it performs no work itself.
 */
package share;

import android.content.Context;

/** What sharing a video needs: the context whose FileProvider (com.example.videodiary.provider) serves it. */
public final class VideoSharer {
    public final Context context;

    public VideoSharer(Context context) {
        this.context = context;
    }
}
