/*
 * Rebuilds parcelled navigation routes and exported videos, with one creator per index.
 * createFromParcel reads fields in the order they were written, and newArray makes arrays of the
 * same type, so both switches must keep the same index mapping.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.time.LocalDate;

import app.route.CalendarRoute;
import app.route.CheckVideoRoute;
import app.route.ExportDiaryCreateRoute;
import app.route.ExportDiaryViewRoute;
import app.route.RecordVideoRoute;

import setup.FirstRoute;
import setup.SecondRoute;
import setup.ThirdRoute;

import video.ExportedVideo;

/**
 * Parcel creator of the routes and what they carry; the index picks the type, and each reads back
 * what its writeToParcel wrote. 0 to 2 are the setup routes, 3 Calendar, 4 CheckVideo, 5
 * ExportDiaryCreate, 6 ExportDiaryView, 7 RecordVideo and 8 an ExportedVideo.
 */
public final class RouteCreator implements Parcelable.Creator {
    public final int index;

    public RouteCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.index) {
            case 0:
                // Routes without data still read one int, moving the parcel past what they wrote;
                // the value is discarded and the shared instance is returned.
                parcel.readInt();
                return FirstRoute.INSTANCE;
            case 1:
                parcel.readInt();
                return SecondRoute.INSTANCE;
            case 2:
                parcel.readInt();
                return ThirdRoute.INSTANCE;
            case 3:
                parcel.readInt();
                return CalendarRoute.INSTANCE;
            case 4: {
                // The date is read first, then the Uri through CheckVideoRoute's class loader;
                // swapping the reads would cast the wrong value.
                LocalDate date = (LocalDate) parcel.readSerializable();
                Uri videoContentUri = (Uri) parcel.readParcelable(CheckVideoRoute.class.getClassLoader());
                return new CheckVideoRoute(date, videoContentUri);
            }
            case 5:
                parcel.readInt();
                return ExportDiaryCreateRoute.INSTANCE;
            case 6:
                // Reads a whole ExportedVideo through its own creator and wraps it.
                return new ExportDiaryViewRoute(ExportedVideo.CREATOR.createFromParcel(parcel));
            case 7:
                parcel.readInt();
                return RecordVideoRoute.INSTANCE;
            default:
                // Index 8 and any unlisted index read three strings, turning the last into the
                // File, e.g. RouteCreator(9) also yields an ExportedVideo.
                return new ExportedVideo(parcel.readString(), parcel.readString(), new File(parcel.readString()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must map each index to the same type as createFromParcel, e.g. 4 gives CheckVideoRoute
        // arrays.
        switch (this.index) {
            case 0:
                return new FirstRoute[size];
            case 1:
                return new SecondRoute[size];
            case 2:
                return new ThirdRoute[size];
            case 3:
                return new CalendarRoute[size];
            case 4:
                return new CheckVideoRoute[size];
            case 5:
                return new ExportDiaryCreateRoute[size];
            case 6:
                return new ExportDiaryViewRoute[size];
            case 7:
                return new RecordVideoRoute[size];
            default:
                return new ExportedVideo[size];
        }
    }
}
