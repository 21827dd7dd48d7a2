// Stand-in for Media3's TrackIdGenerator under its short name: ids from the first one by the
// increment, and format ids "program/track".
package A0;

public final class L0_2 {
    private final int programNumber;
    private final int firstTrackId;
    private final int increment;
    private int trackId = Integer.MIN_VALUE;

    public L0_2(int programNumber, int firstTrackId, int increment) {
        this.programNumber = programNumber;
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
    }

    public int getTrackId() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return trackId;
    }

    public String getFormatId() {
        return programNumber + "/" + getTrackId();
    }
}
