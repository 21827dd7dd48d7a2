// Stand-in for Media3's PesReader under its short name: the TS payload reader of a PID that carries
// PES packets, set up through its elementary stream reader.
package m3;

public final class t_2 implements C_2 {
    public final EsReader reader;
    public androidx.media3.common.util.TimestampAdjuster timestampAdjuster;

    public t_2(EsReader reader) {
        this.reader = reader;
    }

    @Override
    public void b(androidx.media3.common.util.TimestampAdjuster timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        reader.createTracks(output, idGenerator);
    }
}
