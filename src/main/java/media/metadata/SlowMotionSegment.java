/*
 * Describes one time range in milliseconds with an integer speed divisor, and serves as an element
 * of SlowMotionData. The constructor requires the range to have a positive length. Equality and
 * hashing cover the start, end and divisor together. The Parcel form is two longs followed by an
 * int.
 */
package media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

import model.IndexedCreator;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class SlowMotionSegment implements Parcelable {
    public static final Parcelable.Creator<SlowMotionSegment> CREATOR = new IndexedCreator(20);
    public final long endTimeMs;
    public final int speedDivisor;
    public final long startTimeMs;

    /**
     * Argument order is divisor, start, end, unlike the field order. A range where start equals
     * end, such as 500–500, fails the check with IllegalArgumentException; speedDivisor is stored
     * without any check.
     */
    public SlowMotionSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && SlowMotionSegment.class == obj.getClass()) {
            SlowMotionSegment slowMotionSegment = (SlowMotionSegment) obj;
            if (this.startTimeMs == slowMotionSegment.startTimeMs && this.endTimeMs == slowMotionSegment.endTimeMs && this.speedDivisor == slowMotionSegment.speedDivisor) {
                equal = true;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boxes the three values into an array so that Arrays.hashCode combines them, matching the
        // three fields that equals compares.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor)});
    }

    @Override
    public final String toString() {
        int sdkInt = Util.SDK_INT;
        Locale locale = Locale.US;
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Start, then end, then divisor; any reader has to consume the values in this order.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
