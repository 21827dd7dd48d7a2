/*
 * The second settings step as a data-free route: equality goes by type, the hash by class name,
 * and the parcel holds a single int.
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
public final class SecondRoute extends Route {
    public static final SecondRoute INSTANCE = new SecondRoute();

    public static final Parcelable.Creator<SecondRoute> CREATOR = new RouteCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Matching by type lets Setup's when show CaptureScreen for this step even when the entry
        // is a copy rebuilt from a Parcel.
        return this == other || other instanceof SecondRoute;
    }

    @Override
    public final int hashCode() {
        return SecondRoute.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Second";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // No fields are written; reading this route back needs nothing beyond its creator.
        dest.writeInt(1);
    }
}
