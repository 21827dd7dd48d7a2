// Stand-in for the edge effect used before API 31: the framework's EdgeEffect, which glows on those versions.
package overscroll;

import android.content.Context;
import android.widget.EdgeEffect;

public class GlowEdgeEffect extends EdgeEffect {
    public GlowEdgeEffect(Context context) {
        super(context);
    }
}
