/*
 * Wraps a list of slow-motion segments as a media3 metadata entry and rejects lists whose segments
 * overlap. The constructor walks the list once and carries the previous segment's end time
 * forward. Equality, hashing and text all defer to the list itself. The list is serialized with
 * Parcel.writeList and contributes nothing to MediaMetadata.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import model.IndexedCreator;

import androidx.media3.common.util.Assertions;

public final class SlowMotionData implements Metadata.Entry {
    public static final Parcelable.Creator<SlowMotionData> CREATOR = new IndexedCreator(19);
    /**
     * Raw list that is expected to hold SlowMotionSegment objects; the constructor casts every
     * element it visits, so any other type raises ClassCastException.
     */
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        // The list is kept as passed, not copied, so the check below covers only its contents at
        // construction time.
        this.segments = arrayList;
        boolean overlapping = false;
        // An empty list skips the loop and is accepted.
        if (!arrayList.isEmpty()) {
            long previousEnd = ((SlowMotionSegment) arrayList.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= arrayList.size()) {
                    break;
                } else if (((SlowMotionSegment) arrayList.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                } else {
                    previousEnd = ((SlowMotionSegment) arrayList.get(i)).endTimeMs;
                    i++;
                }
            }
        }
        // Throws IllegalArgumentException when an overlap was found.
        Assertions.checkArgument(!overlapping);
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SlowMotionData.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SlowMotion: segments=");
        sb.append(this.segments);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the segments as a generic Parcel list, so each element must itself be writable by
        // Parcel, which SlowMotionSegment is through Parcelable.
        parcel.writeList(this.segments);
    }
}
