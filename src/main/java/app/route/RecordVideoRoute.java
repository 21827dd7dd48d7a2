/*
 * Stateless destination for the camera screen. NavHostContent answers it with CameraViewModel and
 * cameraRoute, and RouteNavigation action 0 navigates to INSTANCE. Equality depends on type alone.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

public final class RecordVideoRoute extends Route {
    /**
     * The instance RouteNavigation action 0 navigates with.
     */
    public static final RecordVideoRoute INSTANCE = new RecordVideoRoute();

    public static final Parcelable.Creator<RecordVideoRoute> CREATOR = new RouteCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two RecordVideoRoute objects are equal, which matches the constant hashCode.
        if (!(other instanceof RecordVideoRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -496828589;
    }

    @Override
    public final String toString() {
        return "RecordVideo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The class has no fields, so the payload is just this one int.
        dest.writeInt(1);
    }
}
