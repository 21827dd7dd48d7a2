// Stand-in for Guava's Charsets under its short name: c is UTF-8.
package v3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d_2 {
    public static final Charset c = StandardCharsets.UTF_8;

    private d_2() {
    }
}
