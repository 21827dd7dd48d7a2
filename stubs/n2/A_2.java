// Stand-in for Media3's MediaMetadata.Builder under its short name: the builder of media.MetadataBuilder.
package n2;

public final class A_2 extends media.MetadataBuilder {
}
