// Stand-in for FileProvider's path strategy under its short name: a is the authority, b the configured roots by name;
// a(path, rootPath) tells whether a canonical path lies inside a root.
package L1;

import java.io.File;
import java.util.HashMap;

public final class b_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public b_2(String authority) {
        this.a = authority;
    }

    public static boolean a(String path, String rootPath) {
        return path.startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/");
    }
}
