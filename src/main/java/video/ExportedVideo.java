/*
 * An immutable, parcelable record of a finished export with value equality over all three fields;
 * the constructor rejects null arguments before storing them.
 */
package video;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import parcel.RouteCreator;

/**
 * A finished export: its title, the text that goes with it when shared, and its file.
 */
public final class ExportedVideo implements Parcelable {
    public static final Parcelable.Creator<ExportedVideo> CREATOR = new RouteCreator(8);

    public final String title;
    public final String shareText;
    public final File file;

    public ExportedVideo(String title, String shareText, File file) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(shareText, "shareText");
        Intrinsics.checkNotNullParameter(file, "file");
        this.title = title;
        this.shareText = shareText;
        this.file = file;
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
        if (!(other instanceof ExportedVideo)) {
            return false;
        }
        ExportedVideo video = (ExportedVideo) other;
        // All three must match, so two records for the same file with different titles are
        // unequal.
        return title.equals(video.title) && shareText.equals(video.shareText) && file.equals(video.file);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal records hash alike.
        return Objects.hash(title, shareText, file);
    }

    @Override
    public final String toString() {
        return "ExportedVideo(title=" + title + ", shareText=" + shareText + ", file=" + file + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Three strings in this order: title, share text, then the file's path; the reading side
        // must take them in the same order and rebuild the File from the path.
        dest.writeString(title);
        dest.writeString(shareText);
        dest.writeString(file.getPath());
    }
}
