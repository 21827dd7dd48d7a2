// Stand-in for Media3's Format: the format of a metadata entry's wrapped bytes (n2.q_2 does the work).
package media;

public class Format extends n2.q_2 {
    public Format(String id, String sampleMimeType, String language) {
        super(id, sampleMimeType, language);
    }
}
