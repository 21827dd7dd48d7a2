/*
 * Checks four media metadata entry types: that each survives being written to and rebuilt from a
 * Parcel, that equals, hashCode and toString follow their fields, and that slow-motion data
 * rejects bad segment lists. Two helpers feed the tests: roundTrip serialises through a real
 * Parcel, and slowMotion builds segment lists from start and end pairs.
 */
package media.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetadataEntriesTest {
    private static <T> T roundTrip(Parcelable entry, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            entry.writeToParcel(parcel, 0);
            // Rewinding is needed because writing leaves the position at the end, where the
            // creator would read nothing.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally so the pooled parcel is returned even when the creator throws.
            parcel.recycle();
        }
    }

    /**
     * Bounds come as start, end pairs, all with divisor 4: slowMotion(0, 1000, 1000, 2000) gives
     * segments 0-1000 and 1000-2000; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static SlowMotionData slowMotion(long... bounds) {
        ArrayList<SlowMotionSegment> segments = new ArrayList<>();
        for (int i = 0; i < bounds.length; i += 2) {
            segments.add(new SlowMotionSegment(4, bounds[i], bounds[i + 1]));
        }
        return new SlowMotionData(segments);
    }

    @Test
    public void eachEntrySurvivesAParcelRoundTripThroughItsCreator() {
        MotionPhotoMetadata motion = new MotionPhotoMetadata(1, 2, 3, 4, 5);
        MotionPhotoMetadata motionBack = roundTrip(motion, MotionPhotoMetadata.CREATOR);
        assertEquals(motion, motionBack);
        assertEquals(motion.hashCode(), motionBack.hashCode());
        // Distinct values 1 to 5 make a field read back into the wrong slot visible, here
        // videoStartPosition.
        assertEquals(4, motionBack.videoStartPosition);

        SmtaMetadata smta = new SmtaMetadata(3, 240f);
        SmtaMetadata smtaBack = roundTrip(smta, SmtaMetadata.CREATOR);
        assertEquals(smta, smtaBack);
        assertEquals(240f, smtaBack.captureFrameRate, 0f);
        assertEquals(3, smtaBack.svcTemporalLayerCount);

        SlowMotionSegment segment = new SlowMotionSegment(8, 100, 900);
        SlowMotionSegment segmentBack = roundTrip(segment, SlowMotionSegment.CREATOR);
        assertEquals(segment, segmentBack);
        assertEquals(8, segmentBack.speedDivisor);

        SlowMotionData data = slowMotion(0, 1000, 1000, 2000);
        assertEquals(data, roundTrip(data, SlowMotionData.CREATOR));
    }

    @Test
    public void equalityAndTextFollowTheFields() {
        assertNotEquals(new MotionPhotoMetadata(1, 2, 3, 4, 5), new MotionPhotoMetadata(1, 2, 3, 5, 4));
        assertNotEquals(new SlowMotionSegment(2, 0, 10), new SlowMotionSegment(4, 0, 10));
        // Two entries holding NaN are expected to differ, so the rate comparison must be one under
        // which NaN never equals itself.
        assertNotEquals(new SmtaMetadata(1, Float.NaN), new SmtaMetadata(1, Float.NaN));
        // The text lists the frame rate first, although the constructor takes the layer count
        // first.
        assertEquals("smta: captureFrameRate=30.0, svcTemporalLayerCount=2", new SmtaMetadata(2, 30f).toString());
        assertEquals("Segment: startTimeMs=0, endTimeMs=10, speedDivisor=2", new SlowMotionSegment(2, 0, 10).toString());
        assertEquals("SlowMotion: segments=[Segment: startTimeMs=0, endTimeMs=10, speedDivisor=4]",
                slowMotion(0, 10).toString());
        assertEquals("Motion photo metadata: photoStartPosition=1, photoSize=2, photoPresentationTimestampUs=3, "
                + "videoStartPosition=4, videoSize=5", new MotionPhotoMetadata(1, 2, 3, 4, 5).toString());
    }

    @Test
    public void slowMotionRefusesOverlapsAndEmptySpansButTakesTouchingOnes() {
        // Touching segments, one ending at 1000 and the next starting there, are accepted.
        assertEquals(2, slowMotion(0, 1000, 1000, 2000).segments.size());
        assertEquals(0, new SlowMotionData(new ArrayList<>(Arrays.asList())).segments.size());
        assertThrows(IllegalArgumentException.class, () -> slowMotion(0, 1000, 500, 1500));
        // The first two pairs are fine; the third, 2500-2600, lies inside 2000-3000, so an overlap
        // is caught beyond the first pair.
        assertThrows(IllegalArgumentException.class, () -> slowMotion(0, 1000, 2000, 3000, 2500, 2600));
        // A segment whose start equals its end is empty and is rejected at construction, before
        // any list is built.
        assertThrows(IllegalArgumentException.class, () -> new SlowMotionSegment(1, 10, 10));
    }
}
