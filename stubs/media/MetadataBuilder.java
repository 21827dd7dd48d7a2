// Stand-in for Media3's MediaMetadata.Builder: what a metadata entry populates.
package media;

public class MetadataBuilder {
}
