// Stand-in for classes R8 merged into one short name: each role below keeps to its own constructor and members.
package h2;

import android.util.Log;

public final class b_2 {
    // Role: Koin logger (new h2.b_2(level)): C(level, msg) shows a message on the Android log unless the logger is at
    // NONE, the empty logger a container starts with.
    public r5.a_2 level;

    public b_2(r5.a_2 level) {
        this.level = level;
    }

    public void C(r5.a_2 level, String msg) {
        if (this.level != r5.a_2.NONE) {
            Log.println(new int[] {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR}[level.ordinal()], "[Koin]", msg);
        }
    }

    // Role: grid span bucket (new h2.b_2(firstItemIndex, firstItemKnownSpan)): where a bucket of grid
    // lines starts.
    public int firstItemIndex;
    public int firstItemKnownSpan;

    public b_2(int firstItemIndex, int firstItemKnownSpan) {
        this.firstItemIndex = firstItemIndex;
        this.firstItemKnownSpan = firstItemKnownSpan;
    }
}
