// Stand-in for mp4parser's CastUtils under its short name: l narrows a long to an int.
package G5;

import org.mp4parser.tools.CastUtils;

public final class a_2 {
    private a_2() {
    }

    public static int l(long value) {
        return CastUtils.l2i(value);
    }
}
