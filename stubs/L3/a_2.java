// Stand-in for Media3's MetadataDecoder under its short name: q decodes a sample's bytes.
package L3;

public interface a_2 {
    androidx.media3.common.Metadata q(P2.a_2 buffer);
}
