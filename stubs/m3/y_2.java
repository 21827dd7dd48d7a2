// Stand-in for Media3's SectionReader under its short name: the TS payload reader of a PID that
// carries sections, set up through its section payload reader.
package m3;

public final class y_2 implements C_2 {
    public final x reader;

    public y_2(x reader) {
        this.reader = reader;
    }

    @Override
    public void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator) {
        reader.b(timestampAdjuster, output, idGenerator);
    }
}
