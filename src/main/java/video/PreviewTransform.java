/*
 * Maps the camera feed's fixed resolution onto a requested size's orientation, swapping the feed's
 * sides when the two disagree.
 */
package video;

import android.util.Size;

/**
 * How the camera's feed maps onto a chosen size: the resolution the feed streams at, turned to the size's orientation.
 */
public final class PreviewTransform {
    public final Size feedResolution;

    public PreviewTransform(Size feedResolution) {
        this.feedResolution = feedResolution;
    }

    /** The feed's resolution, its sides swapped when the size is upright and the feed is not, or the other way round. */
    public Size outputSize(Size size) {
        boolean upright = size.getHeight() > size.getWidth();
        boolean feedUpright = feedResolution.getHeight() > feedResolution.getWidth();
        // Example: size 1080x1920 is upright and feed 1920x1080 is not, so 1080x1920 comes back; a
        // square size counts as not upright.
        return upright == feedUpright ? feedResolution : new Size(feedResolution.getHeight(), feedResolution.getWidth());
    }
}
