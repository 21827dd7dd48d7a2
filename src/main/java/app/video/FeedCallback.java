/*
 * Three-argument callback taking a resolution, a flag and a result. When the flag is true it
 * reports an AppError whose message names the resolution, and in every case it returns Unit.
 */
package app.video;

import android.util.Size;

import errors.AppError;

import reporting.ErrorLogger;
import reporting.Errors;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FeedCallback implements Function3 {
    @Override
    public final Object invoke(Object resolution, Object enabled, Object feedResult) {
        Size size = (Size) resolution;
        boolean booleanValue = (Boolean) enabled;
        H3.a_2 unused = (H3.a_2) feedResult;
        // A null resolution throws here, before anything is reported.
        Intrinsics.checkNotNullParameter(size, "resolution");
        if (booleanValue) {
            ErrorLogger logger = Errors.logger;
            String message = "No camera feed available for resolution: " + size;
            Intrinsics.checkNotNullParameter(message, "message");
            Errors.report(new AppError(message, null));
        }
        return Unit.INSTANCE;
    }
}
