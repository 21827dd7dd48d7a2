// Stand-in for Media3's TimestampAdjuster: the first sample time that stream timestamps are
// adjusted to.
package androidx.media3.common.util;

public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
