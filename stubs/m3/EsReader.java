// Stand-in for Media3's ElementaryStreamReader: a reader of one elementary stream, which registers
// its track of the given type with the output, then the closed caption tracks a video stream carries.
package m3;

public abstract class EsReader {
    public final int trackType;
    public final String language;
    public final int roleFlags;
    public final z_2 captions;
    public String formatId;
    public H2.q_2.TrackOutput output;

    protected EsReader(int trackType, String language, int roleFlags, z_2 captions) {
        this.trackType = trackType;
        this.language = language;
        this.roleFlags = roleFlags;
        this.captions = captions;
    }

    public void createTracks(H2.q_2 extractorOutput, A0.L0_2 idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), trackType);
        if (captions != null) {
            captions.createTracks(extractorOutput, idGenerator);
        }
    }
}
