/*
 * Successful camera state carrying the uri of the saved output; equality and hash depend on the
 * uri alone.
 */
package app.video;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class Success implements CameraState {
    public final Uri output;

    public Success(Uri output) {
        // Rejecting null here is what lets hashCode call output.hashCode() without a check.
        Intrinsics.checkNotNullParameter(output, "output");
        this.output = output;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.output, ((Success) obj).output);
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(output=" + this.output + ")";
    }
}
