// Stand-in for mp4parser's file random-access source under its short name: reads byte ranges of the
// file set in a.
package B5;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import org.mp4parser.muxer.FileRandomAccessSourceImpl;
import org.mp4parser.muxer.RandomAccessSource;

public final class d_2 implements RandomAccessSource {
    public RandomAccessFile a;

    public ByteBuffer a(long offset, long size) throws IOException {
        return get(offset, size);
    }

    @Override
    public ByteBuffer get(long offset, long size) throws IOException {
        return new FileRandomAccessSourceImpl(a).get(offset, size);
    }

    @Override
    public void close() throws IOException {
        a.close();
    }
}
