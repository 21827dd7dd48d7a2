/*
 * Holds a capture frame rate and an SVC temporal layer count as an immutable media3 metadata
 * entry. Instances come from the two-argument constructor or from a Parcel, where the float is
 * read before the int, mirroring writeToParcel. The entry contributes nothing to MediaMetadata and
 * wraps no other metadata format.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import model.IndexedCreator;

public final class SmtaMetadata implements Metadata.Entry {
    public static final Parcelable.Creator<SmtaMetadata> CREATOR = new IndexedCreator(21);
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    /**
     * Parameter order is layer count then frame rate, the reverse of the order used in the parcel.
     */
    public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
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
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || SmtaMetadata.class != obj.getClass()) {
            return false;
        }
        SmtaMetadata smtaMetadata = (SmtaMetadata) obj;
        // Frame rates are compared with the primitive float operator, so two NaN rates never count
        // as equal.
        if (this.captureFrameRate != smtaMetadata.captureFrameRate || this.svcTemporalLayerCount != smtaMetadata.svcTemporalLayerCount) {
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
        // Seeds with 527 (17 × 31), adds the frame rate's Float hash, multiplies by 31 and adds
        // the layer count. Example: a rate of 0.0f hashes to 0, giving 527 × 31 = 16337 plus the
        // count, so a count of 2 yields 16339.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("smta: captureFrameRate=");
        sb.append(this.captureFrameRate);
        sb.append(", svcTemporalLayerCount=");
        sb.append(this.svcTemporalLayerCount);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Float first, then int; the Parcel constructor reads them in the same order.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    public SmtaMetadata(Parcel parcel) {
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }
}
