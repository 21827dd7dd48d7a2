// Stand-in for Media3's ElementaryStreamReader: a reader of one elementary stream, which registers
// its track of the given type with the output, then the closed caption tracks a video stream carries.
package androidx.media3.extractor.ts;

import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

public abstract class ElementaryStreamReader {
    public final int trackType;
    public final String language;
    public final int roleFlags;
    public final m3.z_2 captions;
    public String formatId;
    public TrackOutput output;

    protected ElementaryStreamReader(int trackType, String language, int roleFlags, m3.z_2 captions) {
        this.trackType = trackType;
        this.language = language;
        this.roleFlags = roleFlags;
        this.captions = captions;
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        // The track gets no format here, while Media3's audio and video readers give it one after
        // parsing the stream's headers.
        output = extractorOutput.track(idGenerator.getTrackId(), trackType);
        if (captions != null) {
            captions.createTracks(extractorOutput, idGenerator);
        }
    }
}
