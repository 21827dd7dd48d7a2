// Stand-in for kotlin.collections' toMutableMap under its short name (g0).
package w4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    public static Map g0(Map map) {
        return new LinkedHashMap(map);
    }
}
