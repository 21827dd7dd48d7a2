/*
 * The first settings step as a route that carries no data: every instance equals every other,
 * including one rebuilt from a Parcel, and all hash alike through the class name.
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
public final class FirstRoute extends Route {
    public static final FirstRoute INSTANCE = new FirstRoute();

    public static final Parcelable.Creator<FirstRoute> CREATOR = new RouteCreator(0);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Type-based rather than identity-based, so Setup's when, which compares with equals,
        // shows DurationSettingsScreen for any FirstRoute instance.
        return this == other || other instanceof FirstRoute;
    }

    @Override
    public final int hashCode() {
        return FirstRoute.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "First";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes one int and nothing else; the route's identity lies in its type, not in any
        // field.
        dest.writeInt(1);
    }
}
