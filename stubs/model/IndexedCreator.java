// Stand-in for Media3's parcel creators, which R8 merged under one name: the index picks the metadata type.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import media.metadata.MotionPhotoMetadata;
import media.metadata.SlowMotionData;
import media.metadata.SlowMotionSegment;
import media.metadata.SmtaMetadata;

public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (index) {
            case 18:
                return new MotionPhotoMetadata(parcel);
            case 19:
                return new SlowMotionData(parcel.readArrayList(SlowMotionSegment.class.getClassLoader()));
            case 20: {
                long startTimeMs = parcel.readLong();
                long endTimeMs = parcel.readLong();
                return new SlowMotionSegment(parcel.readInt(), startTimeMs, endTimeMs);
            }
            case 21:
                return new SmtaMetadata(parcel);
            default:
                throw new IllegalStateException("No creator for index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 18:
                return new MotionPhotoMetadata[size];
            case 19:
                return new SlowMotionData[size];
            case 20:
                return new SlowMotionSegment[size];
            case 21:
                return new SmtaMetadata[size];
            default:
                throw new IllegalStateException("No creator for index " + index);
        }
    }
}
