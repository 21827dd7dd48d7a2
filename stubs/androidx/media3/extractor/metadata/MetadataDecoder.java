// Stand-in for Media3's MetadataDecoder: decode reads a sample's bytes.
package androidx.media3.extractor.metadata;

import androidx.media3.common.Metadata;
import androidx.media3.decoder.DecoderInputBuffer;

public interface MetadataDecoder {
    Metadata decode(DecoderInputBuffer buffer);
}
