package app.video;

import android.util.Size;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Adapter that only logs; the incoming feed result is never read.
 */
public final class FeedCallback implements Function3 {
    @Override
    public final Object invoke(Object resolution, Object enabled, Object feedResult) {
        Size size = (Size) resolution;
        boolean booleanValue = (Boolean) enabled;
        H3.a_2 unused = (H3.a_2) feedResult;
        Intrinsics.checkNotNullParameter(size, "resolution");
        // The failure is logged only when the flag is set; the unit value is returned either way.
        if (booleanValue) {
            K3.a_2 logger = J3.a_2.a;
            String message = "No camera feed available for resolution: " + size;
            Intrinsics.checkNotNullParameter(message, "message");
            J3.a_2.a(new M3.b_2(message, null));
        }
        return Unit.INSTANCE;
    }
}
