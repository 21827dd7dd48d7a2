/*
 * Destination that carries a recorded video's content Uri and the date it belongs to.
 * RouteNavigationCallback builds it after a capture, and NavHostContent passes the whole route
 * into the parameters it hands to resolveViewModel for RecordingReviewViewModel. Both fields must
 * be non-null, both take part in equals and hashCode, and writeToParcel stores them in a fixed
 * order.
 */
package app.route;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

public final class CheckVideoRoute extends Route {

    public static final Parcelable.Creator<CheckVideoRoute> CREATOR = new RouteCreator(4);

    /**
     * RouteNavigationCallback fills this with LocalDate.now() at the moment the captured Uri
     * arrives.
     */
    public final LocalDate date;
    public final Uri videoContentUri;

    public CheckVideoRoute(LocalDate date, Uri videoContentUri) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(videoContentUri, "videoContentUri");
        this.date = date;
        this.videoContentUri = videoContentUri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckVideoRoute)) {
            return false;
        }
        CheckVideoRoute otherRoute = (CheckVideoRoute) other;
        return Intrinsics.areEqual(this.date, otherRoute.date) && Intrinsics.areEqual(this.videoContentUri, otherRoute.videoContentUri);
    }

    @Override
    public final int hashCode() {
        // Combines both fields with a multiplier of 31, which stays consistent with equals
        // comparing the same two fields.
        return (this.date.hashCode() * 31) + this.videoContentUri.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckVideo(date=" + this.date + ", videoContentUri=" + this.videoContentUri + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The LocalDate is written as a Serializable and the Uri as a Parcelable, so whatever
        // reads the parcel must read the date first and the Uri second.
        dest.writeSerializable(this.date);
        dest.writeParcelable(this.videoContentUri, flags);
    }
}
