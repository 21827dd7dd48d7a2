/*
 * Destination that holds one ExportedVideo produced by the diary export screen.
 * RouteNavigationCallback creates it with the exported result, and NavHostContent hands the video
 * to diaryExportView. Equality, hashing, text form and parcel form all come from the wrapped
 * video.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

import video.ExportedVideo;

public final class ExportDiaryViewRoute extends Route {

    public static final Parcelable.Creator<ExportDiaryViewRoute> CREATOR = new RouteCreator(6);

    /**
     * Required, and checked for null in the constructor; NavHostContent reads it directly when
     * composing the view screen.
     */
    public final ExportedVideo exportedVideo;

    public ExportDiaryViewRoute(ExportedVideo exportedVideo) {
        Intrinsics.checkNotNullParameter(exportedVideo, "exportedVideo");
        this.exportedVideo = exportedVideo;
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
        if (!(other instanceof ExportDiaryViewRoute)) {
            return false;
        }
        // Two routes are equal exactly when their videos are equal by ExportedVideo's own equals.
        return Intrinsics.areEqual(this.exportedVideo, ((ExportDiaryViewRoute) other).exportedVideo);
    }

    @Override
    public final int hashCode() {
        return this.exportedVideo.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportDiaryView(exportedVideo=" + this.exportedVideo + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Delegates entirely to the video's writeToParcel, so the parcel holds only what
        // ExportedVideo writes and nothing from the route itself.
        this.exportedVideo.writeToParcel(dest, flags);
    }
}
