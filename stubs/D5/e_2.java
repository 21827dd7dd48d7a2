// Stand-in for mp4parser's SampleList under its short name: a track's samples, each seen as a B5.h.
package D5;

import java.util.AbstractList;
import java.util.List;

import org.mp4parser.muxer.Sample;

public final class e_2 extends AbstractList<Sample> {
    private final List<Sample> samples;

    public e_2(List<Sample> samples) {
        this.samples = samples;
    }

    @Override
    public Sample get(int index) {
        return new B5.h(samples.get(index));
    }

    @Override
    public int size() {
        return samples.size();
    }
}
