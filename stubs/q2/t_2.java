// Stand-in for Media3's TimestampAdjuster under its short name: the first sample time that stream
// timestamps are adjusted to.
package q2;

public final class t_2 {
    public final long firstSampleTimestampUs;

    public t_2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
