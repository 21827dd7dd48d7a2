/*
 * Holds start positions and sizes for a photo and a video, plus a photo timestamp in microseconds,
 * as an immutable media3 metadata entry. Values come in through the five-argument constructor or
 * the Parcel constructor, which reads the longs in the same order writeToParcel writes them.
 * equals, hashCode and toString all use the same five fields, so two instances with equal fields
 * behave the same as map keys. The entry adds nothing to MediaMetadata and wraps no other metadata
 * format.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.primitives.Longs;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import model.IndexedCreator;

public final class MotionPhotoMetadata implements Metadata.Entry {
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new IndexedCreator(18);
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Argument order differs from field declaration order: photo start, photo size, timestamp,
     * video start, video size, which is also the order used in the parcel and in equals.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * Left empty, so this entry contributes no fields when media metadata is assembled from
     * entries.
     */
    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        // Null reports that there are no wrapped metadata bytes to unpack.
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        // All five fields must match; a single differing long makes the objects unequal.
        if (!(this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 from a seed of 17 (527 is 17 × 31), in the
        // order start, size, timestamp, video start, video size; each long hashes as its high and
        // low 32 bits XORed. Example: photoStartPosition 1 gives (1 + 527) × 31 = 16368 before
        // photoSize's hash is added. Overflow wraps silently, as int arithmetic does.
        return ((((((Longs.hashCode(this.photoSize) + ((Longs.hashCode(this.photoStartPosition) + 527) * 31)) * 31) + Longs.hashCode(this.photoPresentationTimestampUs)) * 31) + Longs.hashCode(this.videoStartPosition)) * 31) + Longs.hashCode(this.videoSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(this.photoStartPosition);
        sb.append(", photoSize=");
        sb.append(this.photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(this.photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(this.videoStartPosition);
        sb.append(", videoSize=");
        sb.append(this.videoSize);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order is the contract with the Parcel constructor below; changing the order on
        // either side scrambles the fields.
        parcel.writeLong(this.photoStartPosition);
        parcel.writeLong(this.photoSize);
        parcel.writeLong(this.photoPresentationTimestampUs);
        parcel.writeLong(this.videoStartPosition);
        parcel.writeLong(this.videoSize);
    }

    /**
     * Reads the five longs in exactly the order writeToParcel writes them.
     */
    public MotionPhotoMetadata(Parcel parcel) {
        this.photoStartPosition = parcel.readLong();
        this.photoSize = parcel.readLong();
        this.photoPresentationTimestampUs = parcel.readLong();
        this.videoStartPosition = parcel.readLong();
        this.videoSize = parcel.readLong();
    }
}
