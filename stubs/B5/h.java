// Stand-in for mp4parser's Sample under its short name: a track's sample, b() its sample entry.
package B5;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.muxer.Sample;

public final class h implements Sample {
    public final Sample sample;

    public h(Sample sample) {
        this.sample = sample;
    }

    public SampleEntry b() {
        return sample.getSampleEntry();
    }

    @Override
    public SampleEntry getSampleEntry() {
        return sample.getSampleEntry();
    }

    @Override
    public void writeTo(WritableByteChannel channel) throws IOException {
        sample.writeTo(channel);
    }

    @Override
    public long getSize() {
        return sample.getSize();
    }

    @Override
    public ByteBuffer asByteBuffer() {
        return sample.asByteBuffer();
    }
}
