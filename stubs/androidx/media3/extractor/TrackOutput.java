// Stand-in for Media3's TrackOutput: receives a track's format and sample bytes.
package androidx.media3.extractor;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;

public interface TrackOutput {
    void format(Format format);

    void sampleData(ParsableByteArray data, int length);
}
