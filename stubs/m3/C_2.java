// Stand-in for Media3's TsPayloadReader under its short name: b sets the reader up and registers its
// tracks.
package m3;

public interface C_2 {
    void b(q2.t_2 timestampAdjuster, H2.q_2 output, A0.L0_2 idGenerator);
}
