// Stand-in for Compose's GlowEdgeEffectCompat, the edge effect used before API 31: the framework's EdgeEffect, which
// glows on those versions.
package androidx.compose.foundation;

import android.content.Context;
import android.widget.EdgeEffect;

public class GlowEdgeEffectCompat extends EdgeEffect {
    public GlowEdgeEffectCompat(Context context) {
        super(context);
    }
}
