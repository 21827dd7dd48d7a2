// Stand-in for Media3's TsExtractor under its short name: the state its PMT reader fills in: the
// payload readers by PID (g), the PIDs with tracks (h, i), the output (l), the PCR PID (q) and
// whether the tracks have ended (n).
package m3;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

public final class A_2 {
    public final List<androidx.media3.common.util.TimestampAdjuster> b = new ArrayList<>();
    public final Y2.c_2 e;
    public final SparseArray<C_2> g = new SparseArray<>();
    public final SparseBooleanArray h = new SparseBooleanArray();
    public final SparseBooleanArray i = new SparseBooleanArray();
    public final H2.q_2 l;
    public int m = 1;
    public boolean n;
    public int q;

    public A_2(H2.q_2 output, Y2.c_2 readerFactory, androidx.media3.common.util.TimestampAdjuster timestampAdjuster) {
        l = output;
        e = readerFactory;
        b.add(timestampAdjuster);
    }
}
