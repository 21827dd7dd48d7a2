// Stand-in for a Media3 DecoderInputBuffer made with room for the given capacity.
package media;

import androidx.media3.decoder.DecoderInputBuffer;

public class InputBuffer extends DecoderInputBuffer {
    public final int capacity;

    public InputBuffer(int capacity) {
        super(1);
        this.capacity = capacity;
        ensureSpaceForWrite(capacity);
    }
}
