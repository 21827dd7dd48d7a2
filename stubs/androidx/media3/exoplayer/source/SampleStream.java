// Stand-in for Media3's SampleStream: gives formats and samples in order.
package androidx.media3.exoplayer.source;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface SampleStream {
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
}
