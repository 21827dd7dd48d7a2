/*
 * Stateless destination for creating a diary export. NavHostContent answers it with
 * DiaryExportViewModel and diaryExportRoute, and RouteNavigation action 1 navigates to INSTANCE.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

public final class ExportDiaryCreateRoute extends Route {
    /**
     * The only instance code here navigates with, through RouteNavigation action 1.
     */
    public static final ExportDiaryCreateRoute INSTANCE = new ExportDiaryCreateRoute();

    public static final Parcelable.Creator<ExportDiaryCreateRoute> CREATOR = new RouteCreator(5);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type alone, which matches the constant hashCode.
        if (!(other instanceof ExportDiaryCreateRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -665507788;
    }

    @Override
    public final String toString() {
        return "ExportDiaryCreate";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The class has no fields, so the single int 1 is the entire parcel content.
        dest.writeInt(1);
    }
}
