/*
 * Stateless destination that NavHostContent answers with exportRoute and ExportViewModel. All
 * instances are interchangeable: equality depends on type alone, and the parcel form is a single
 * int.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

public final class CalendarRoute extends Route {
    /**
     * Shared instance. RouteNavigation's back-stack trim finds this route by instanceof, not by
     * identity, so other instances work there too.
     */
    public static final CalendarRoute INSTANCE = new CalendarRoute();

    public static final Parcelable.Creator<CalendarRoute> CREATOR = new RouteCreator(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two CalendarRoute objects are equal, which matches the constant hashCode, so an
        // instance other than INSTANCE still equals it.
        if (!(other instanceof CalendarRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -277141707;
    }

    @Override
    public final String toString() {
        return "Calendar";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The class has no fields, so this one int is the whole payload.
        dest.writeInt(1);
    }
}
