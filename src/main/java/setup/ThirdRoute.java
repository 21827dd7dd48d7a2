/*
 * The last settings step as a stateless route: any ThirdRoute equals any other, hashes by its
 * class name and parcels as one int.
 */
package setup;

import android.os.Parcel;
import android.os.Parcelable;

import app.route.Route;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

/**
 * Stateless setup route reached through INSTANCE; every instance compares equal.
 */
public final class ThirdRoute extends Route {
    public static final ThirdRoute INSTANCE = new ThirdRoute();

    public static final Parcelable.Creator<ThirdRoute> CREATOR = new RouteCreator(2);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Setup names no branch for this route; it falls to the else branch, which shows the
        // orientation choices and the permission buttons.
        return this == other || other instanceof ThirdRoute;
    }

    @Override
    public final int hashCode() {
        return ThirdRoute.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Third";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The single int is the whole parcel; no state of the route is stored.
        dest.writeInt(1);
    }
}
