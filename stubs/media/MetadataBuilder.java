// Stand-in for Media3's MediaMetadata.Builder: the title and artist metadata entries populate.
package media;

public class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;

    /** Takes each field that the metadata sets. */
    public MetadataBuilder populate(n2.B_2 metadata) {
        if (metadata.title != null) {
            title = metadata.title;
        }
        if (metadata.artist != null) {
            artist = metadata.artist;
        }
        return this;
    }
}
